/*
 * Makes MainFindCarEntity travel through an Android Parcel by adding the Parcelable contract in a
 * subclass. Reading and writing the inherited fields both go through PGUtils, so the parcel layout
 * is set there, not here.
 */
package com.milavo.nongst.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

//Auto Generate
public class MainFindCarEntity$$Parcelable extends MainFindCarEntity implements Parcelable {

    /**
     * Android reads this static CREATOR to rebuild instances, and newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<MainFindCarEntity$$Parcelable> CREATOR = new Creator<MainFindCarEntity$$Parcelable>() {
        public MainFindCarEntity$$Parcelable createFromParcel(Parcel source) {
            MainFindCarEntity$$Parcelable clazzParcelable = new MainFindCarEntity$$Parcelable(source);
            return clazzParcelable;
        }

        public MainFindCarEntity$$Parcelable[] newArray(int size) {
            return new MainFindCarEntity$$Parcelable[size];
        }
    };

    public MainFindCarEntity$$Parcelable(Parcel source) {
        PGUtils.read(this, source);
    }

    public MainFindCarEntity$$Parcelable(MainFindCarEntity entity) {
        PGUtils.clone(entity, this);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        PGUtils.write(this, dest);
    }
}
