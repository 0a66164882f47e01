package com.baoyz.pg;

import android.os.Parcel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PG's helper: copies the instance fields of an entity (its class and superclasses)
 * into another object and through a Parcel, in one fixed order.
 */
public class PGUtils {

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<Field>();
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    public static void clone(Object source, Object target) {
        try {
            for (Field f : fields(source.getClass())) {
                f.set(target, f.get(source));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static void write(Object source, Parcel dest) {
        try {
            for (Field f : fields(source.getClass())) {
                dest.writeValue(f.get(source));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static void read(Object target, Parcel source) {
        try {
            for (Field f : fields(target.getClass())) {
                Object value = source.readValue(target.getClass().getClassLoader());
                if (value != null || !f.getType().isPrimitive()) {
                    f.set(target, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
