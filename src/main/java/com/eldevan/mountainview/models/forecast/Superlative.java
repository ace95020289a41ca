/*
 * Holds a forecast superlative as either a lowestSince day or a lowestRecentBy count, with getters
 * that fall back to 0 when a value is absent.
 */
package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.models.calendar.Day;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.parceler.Parcel;

@Parcel
public class Superlative {

    Day lowestSince;
    Integer lowestRecentBy;

    public Day getLowestSince() {
        return lowestSince;
    }

    public int getDaysSinceDate() {
        // Example: a lowestSince ten days before today gives 10.
        return lowestSince != null ? Days.daysBetween(lowestSince.toLocalDate(), LocalDate.now()).getDays() : 0;
    }

    public int getLowestRecentBy() {
        return lowestRecentBy != null && lowestRecentBy > 0 ? lowestRecentBy : 0;
    }

    public String getType() {
        return lowestSince != null ? "lowestSince" : "lowestRecent";
    }
}
