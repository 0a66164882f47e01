/*
 * Gives FindGoodListEntity Android Parcel support: CREATOR rebuilds an object through the Parcel
 * constructor, which fills fields with PGUtils.read, and writeToParcel passes the same object to
 * PGUtils.write. The other constructor copies an existing entity with PGUtils.clone, so a plain
 * entity can be sent where a Parcelable is required.
 */
package com.milavo.nongst.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class FindGoodListEntity$$Parcelable
        extends FindGoodListEntity
        implements Parcelable {


    public static final Parcelable.Creator<FindGoodListEntity$$Parcelable> CREATOR = new Parcelable.Creator<FindGoodListEntity$$Parcelable>() {
        @Override
        public FindGoodListEntity$$Parcelable createFromParcel(Parcel in) {
            return new FindGoodListEntity$$Parcelable(in);
        }

        @Override
        public FindGoodListEntity$$Parcelable[] newArray(int size) {
            return new FindGoodListEntity$$Parcelable[size];
        }
    };


    public FindGoodListEntity$$Parcelable(Parcel in) {
        super();
        // Expects data laid down by writeToParcel.
        PGUtils.read(this, in);
    }

    public FindGoodListEntity$$Parcelable(FindGoodListEntity entity) {
        super();
        PGUtils.clone(entity, this);

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PGUtils.write(this, parcel);
    }


}
