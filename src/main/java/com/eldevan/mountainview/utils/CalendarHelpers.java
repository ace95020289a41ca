/*
 * Returns today's date and keeps it for up to one second, so calls made close together skip
 * LocalDate.now().
 */
package com.eldevan.mountainview.utils;

import org.joda.time.LocalDate;

public class CalendarHelpers {
    private static LocalDate CachedLocalDate;
    private static long CachedLocalTimeStamp;

    public static LocalDate cachedLocalDateNow() {
        // The date is rebuilt when nothing is cached yet or when more than 1000 ms have passed; a
        // call 1500 ms after the last refresh rebuilds it, while a call 800 ms after it does not.
        if (CachedLocalDate == null || (System.currentTimeMillis() - CachedLocalTimeStamp) > 1000) {
            CachedLocalDate = LocalDate.now();
            CachedLocalTimeStamp = System.currentTimeMillis();
        }
        return CachedLocalDate;
    }
}
