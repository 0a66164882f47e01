/*
 * Makes FindCarEntity parcelable. CREATOR rebuilds an instance from a Parcel with PGUtils.read,
 * writeToParcel writes it with PGUtils.write, and the copy constructor fills a new object from an
 * existing entity with PGUtils.clone.
 */
package com.milavo.nongst.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class FindCarEntity$$Parcelable extends FindCarEntity implements Parcelable {

	public static final Parcelable.Creator<FindCarEntity$$Parcelable> CREATOR = new Parcelable.Creator<FindCarEntity$$Parcelable>() {

		@Override
		public FindCarEntity$$Parcelable createFromParcel(Parcel source) {
			return new FindCarEntity$$Parcelable(source);
		}

		@Override
		public FindCarEntity$$Parcelable[] newArray(int size) {
			return new FindCarEntity$$Parcelable[size];
		}

	};

	public FindCarEntity$$Parcelable(Parcel source) {
		PGUtils.read(this, source);
	}

	public FindCarEntity$$Parcelable(FindCarEntity entity) {
		PGUtils.clone(entity, this);
	}

	@Override
	public int describeContents() {
		// 0 declares that the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PGUtils.write(this, dest);
	}

}
