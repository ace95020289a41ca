/*
 * Public static getters and setters for the two package-private fields of Superlative, each
 * reading or assigning the field directly with no checks.
 */
package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.models.calendar.Day;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.parceler.Parcel;

/**
 * Static accessors of the package-private fields of Superlative, for its parcel wrapper.
 */
public class Superlative$$PackageHelper {

    /**
     * lowestRecentBy is a boxed Integer, so this can return null, and unboxing that result into an
     * int would then throw.
     */
    public static Integer accessSuperlative$FG$lowestRecentBy(Superlative superlative) {
        return superlative.lowestRecentBy;
    }

    public static Day accessSuperlative$FG$lowestSince(Superlative superlative) {
        return superlative.lowestSince;
    }

    public static void accessSuperlative$FS$lowestRecentBy(Superlative superlative, Integer value) {
        superlative.lowestRecentBy = value;
    }

    public static void accessSuperlative$FS$lowestSince(Superlative superlative, Day value) {
        superlative.lowestSince = value;
    }

}
