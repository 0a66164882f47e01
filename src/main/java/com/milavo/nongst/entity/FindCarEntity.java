package com.milavo.nongst.entity;

import com.baoyz.pg.Parcelable;

/**
 * A published vehicle line as the search finds it: the line record plus its distance from the
 * searcher's city and whether its owner is certified.
 */
@Parcelable
public class FindCarEntity extends LinePublisListEntity {
	/**
	 * Both values come with each search result and stay 0 when the answer leaves them out.
	 */
	private double distance;
	private int isCertify;

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public int getIsCertify() {
		return isCertify;
	}

	public void setIsCertify(int isCertify) {
		this.isCertify = isCertify;
	}
}
