package com.desmond.asyncmanager;

/**
 * Stand-in for the AsyncManager library's task base (not served by any registry): only what
 * PersistedTaskRunnable uses.
 */
public abstract class TaskRunnable<Params, Result, ResultHandler> {
    protected boolean mShouldPersist;

    public TaskRunnable() {
    }
}
