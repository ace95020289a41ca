/*
 * Lifecycle of a load: FRESH before it starts, LOADING while in flight, then one of three end
 * states.
 */
package com.eldevan.mountainview.models;

public enum LoadingState {
    FRESH, LOADING,
    ERROR, SUCCESS, CANCELLED;

    public boolean isFresh() {
        return this == FRESH;
    }

    public boolean isLoading() {
        return this == LOADING;
    }

    /**
     * True for LOADING and every end state; only FRESH counts as not started.
     */
    public boolean isStarted() {
        return this != LoadingState.FRESH;
    }

    public boolean isError() {
        return this == ERROR;
    }

    public boolean isCancelled() {
        return this == CANCELLED;
    }

    /**
     * LOADING is started but not done.
     */
    public boolean isDone() {
        return this == LoadingState.ERROR ||
                this == LoadingState.SUCCESS ||
                this == LoadingState.CANCELLED;
    }
}
