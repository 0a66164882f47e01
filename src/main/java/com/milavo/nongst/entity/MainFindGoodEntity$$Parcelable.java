/*
 * Lets MainFindGoodEntity pass through an Android Parcel by adding the Parcelable contract in a
 * subclass. Both directions hand the inherited fields to PGUtils, so the parcel layout lives there
 * rather than here.
 */
package com.milavo.nongst.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

//Auto Generate
public class MainFindGoodEntity$$Parcelable extends MainFindGoodEntity implements Parcelable {

    public static final Creator<MainFindGoodEntity$$Parcelable> CREATOR = new Creator<MainFindGoodEntity$$Parcelable>() {
        public MainFindGoodEntity$$Parcelable createFromParcel(Parcel source) {
            MainFindGoodEntity$$Parcelable clazzParcelable = new MainFindGoodEntity$$Parcelable(source);
            return clazzParcelable;
        }

        public MainFindGoodEntity$$Parcelable[] newArray(int size) {
            return new MainFindGoodEntity$$Parcelable[size];
        }
    };

    public MainFindGoodEntity$$Parcelable(Parcel source) {
        PGUtils.read(this, source);
    }

    /**
     * Copies an existing MainFindGoodEntity into a new parcelable instance through PGUtils.clone,
     * so a plain entity can be made parcelable.
     */
    public MainFindGoodEntity$$Parcelable(MainFindGoodEntity entity) {
        PGUtils.clone(entity, this);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        PGUtils.write(this, dest);
    }
}
