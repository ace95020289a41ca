/*
 * Unchecked exception that carries a non-null Error; the constructor throws NullPointerException
 * when given null.
 */
package com.eldevan.mountainview.models.v2;

import com.google.common.base.Preconditions;

public class PollingError extends RuntimeException {
    final Error error;

    public PollingError(final Error error) {
        Preconditions.checkNotNull(error);
        this.error = error;
    }

    public Error getError() {
        return error;
    }
}
