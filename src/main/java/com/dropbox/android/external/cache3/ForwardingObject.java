package com.dropbox.android.external.cache3;

/**
 * {@code ForwardingObject} forwards {@code toString} to the delegate.
 */

public abstract class ForwardingObject {

    /** Default constructor for use by subclasses. */
    protected ForwardingObject() {
    }
    
    /** Returns the backing delegate instance that methods are forwarded to. */
    protected abstract Object delegate();

    /**
     * Returns the result of calling {@code toString()} on the {@linkplain #delegate backing
     * delegate}.
     */
    @Override
    public String toString() {
        // Throws NullPointerException if delegate() returns null, so subclasses must never return
        // null.
        return delegate().toString();
    }

}
