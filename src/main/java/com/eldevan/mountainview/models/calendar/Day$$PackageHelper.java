/*
 * Reads and writes the four package-private fields of a Day by plain field access, with one getter
 * and one setter per field.
 */
package com.eldevan.mountainview.models.calendar;

/**
 * Static accessors of the package-private fields of Day, for the parcel wrappers of other packages.
 */
public class Day$$PackageHelper {

    public static int accessDay$FG$dayOfMonth(Day day) {
        return day.dayOfMonth;
    }

    public static Month accessDay$FG$month(Day day) {
        return day.month;
    }

    public static String accessDay$FG$name(Day day) {
        return day.name;
    }

    public static boolean accessDay$FG$validDeparture(Day day) {
        return day.validDeparture;
    }

    /**
     * The setters assign without any check and do not recompute name, which the Day constructor
     * derives from month and dayOfMonth, so changing either one leaves name as it was.
     */
    public static void accessDay$FS$dayOfMonth(Day day, int value) {
        day.dayOfMonth = value;
    }

    public static void accessDay$FS$month(Day day, Month value) {
        day.month = value;
    }

    public static void accessDay$FS$name(Day day, String value) {
        day.name = value;
    }

    public static void accessDay$FS$validDeparture(Day day, boolean value) {
        day.validDeparture = value;
    }

}
