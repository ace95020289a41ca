/*
 * Checked exception pairing a SessionServiceState.Invalid.Code with an optional message, which
 * reaches Exception through the Option's orNull field.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.utils.Option;

/**
 * see java documentation for {@link SessionServiceState}
 */
public class SessionStateError extends Exception {
    public SessionServiceState.Invalid.Code code;

    public SessionStateError(SessionServiceState.Invalid.Code code, Option<String> message) {
        super(message.orNull);
        this.code = code;
    }
}
