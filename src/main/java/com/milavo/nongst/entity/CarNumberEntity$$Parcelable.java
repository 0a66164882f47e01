/*
 * Makes CarNumberEntity passable through Android Parcels. PGUtils reads, writes and copies the
 * fields, and CREATOR rebuilds instances from a Parcel through the Parcel constructor.
 */
package com.milavo.nongst.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class CarNumberEntity$$Parcelable extends CarNumberEntity implements Parcelable {
    public static final Parcelable.Creator<CarNumberEntity$$Parcelable> CREATOR = new Parcelable.Creator<CarNumberEntity$$Parcelable>() {
        public CarNumberEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new CarNumberEntity$$Parcelable(parcel);
        }

        public CarNumberEntity$$Parcelable[] newArray(int size) {
            return new CarNumberEntity$$Parcelable[size];
        }
    };

    public CarNumberEntity$$Parcelable(Parcel parcel) {
        PGUtils.read(this, parcel);
    }

    public CarNumberEntity$$Parcelable(CarNumberEntity entity) {
        // Copies the fields of entity into this wrapper.
        PGUtils.clone(entity, this);
    }

    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        PGUtils.write(this, parcel);
    }
}
