/*
 * Wraps FindGoodEntity as an Android Parcelable: CREATOR rebuilds instances from a Parcel and
 * writeToParcel writes them, both handing the field transfer to PGUtils.
 */
package com.milavo.nongst.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class FindGoodEntity$$Parcelable extends FindGoodEntity implements Parcelable {

	public static final Parcelable.Creator<FindGoodEntity$$Parcelable> CREATOR = new Parcelable.Creator<FindGoodEntity$$Parcelable>() {

		@Override
		public FindGoodEntity$$Parcelable createFromParcel(Parcel source) {
			return new FindGoodEntity$$Parcelable(source);
		}

		@Override
		public FindGoodEntity$$Parcelable[] newArray(int size) {
			return new FindGoodEntity$$Parcelable[size];
		}

	};

	public FindGoodEntity$$Parcelable(Parcel source) {
		PGUtils.read(this, source);
	}

	/**
	 * Builds a Parcelable copy of a plain entity by having PGUtils.clone copy the entity's state
	 * into this new instance.
	 */
	public FindGoodEntity$$Parcelable(FindGoodEntity entity) {
		PGUtils.clone(entity, this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PGUtils.write(this, dest);
	}

}
