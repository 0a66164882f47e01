package com.baoyz.pg;

/**
 * Stand-in for PG (not served by any registry): wraps an entity in its X$$Parcelable companion.
 */
public class PG {
    public static <T> android.os.Parcelable convertParcelable(T entity) {
        try {
            Class<?> c = Class.forName(entity.getClass().getName() + "$$Parcelable");
            return (android.os.Parcelable) c.getConstructor(entity.getClass()).newInstance(entity);
        } catch (Exception e) {
            throw new IllegalArgumentException("no parcelable companion for " + entity.getClass(), e);
        }
    }
}
