/*
 * Wraps a single int status value, nstStatus; unset, it reads 0.
 */
package com.milavo.nongst.entity;

public class AuthStatusEntity extends BaseEntity<AuthStatusEntity> {

	private int nstStatus;

	public void setNstStatus(int nstStatus) {
		this.nstStatus = nstStatus;
	}

	public int getNstStatus() {
		return nstStatus;
	}

	@Override
	public Class<AuthStatusEntity> getObjectImpClass() {
		return AuthStatusEntity.class;
	}

}
