/*
 * Lists the two trip-list categories, each with a title string resource, and maps stored ordinals
 * back to a category, falling back to upcoming.
 */
package com.eldevan.mountainview.fragments.homescreen.trip;

import com.eldevan.mountainview.R;

import java.util.Locale;

public enum BookingType {
    UPCOMING_BOOKINGS(R.string.upcoming_trips),
    PAST_BOOKINGS(R.string.past_trips);
    
    public static int length = values().length;
    public int titleRes;

    BookingType(int typeRes) {
        this.titleRes = typeRes;
    }

    @Override
    public String toString() {
        // Lowercases with Locale.US so the result does not change with the device locale, e.g.
        // "past_bookings".
        return super.toString().toLowerCase(Locale.US);
    }

    public static BookingType getFromOrdinalOrDefault(Integer ordinal) {
        // With length 2, an ordinal of 1 gives PAST_BOOKINGS, while null, -1 or 2 give
        // UPCOMING_BOOKINGS.
        return (ordinal == null || ordinal.intValue() < 0 || ordinal.intValue() >= length) ? UPCOMING_BOOKINGS : values()[ordinal.intValue()];
    }
}
