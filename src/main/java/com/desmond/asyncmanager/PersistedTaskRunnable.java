/*
 * A task runnable whose constructor turns on the inherited persist flag.
 */
package com.desmond.asyncmanager;

public abstract class PersistedTaskRunnable<Params, Result, ResultHandler> extends TaskRunnable<Params, Result, ResultHandler>{
	public PersistedTaskRunnable() {
		super();
		mShouldPersist = true;
	}

}
