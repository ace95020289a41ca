/*
 * Decides whether a price quote should be rejected from a server error's severity: only when the
 * severity has a fatal form.
 */
package com.eldevan.mountainview.booking;

import com.eldevan.mountainview.apis.DetailedServerError;

public class BookingHelper {

    public static boolean rejectPriceQuote(
        DetailedServerError.Severity severity) {
        return severity.asFatal().isNotEmpty();
    }

}
