/*
 * Kinds of user action whose string form is the constant name lower-cased under US locale rules,
 * so the device language never changes it.
 */
package com.eldevan.mountainview.utils.settings;

import java.util.Locale;

public enum ActionType {
    WATCHED_TRIP,
    WATCH_BOOK_NOTIFICATION,
    TAPPED_DATES_TAB,
    TAPPED_FLIGHTS_TAB,
    TAPPED_PREDICTION_TAB,
    TAPPED_BOOKING_LINK,
    ;

    @Override
    public String toString() {
        return super.toString().toLowerCase(Locale.US);
    }
}
