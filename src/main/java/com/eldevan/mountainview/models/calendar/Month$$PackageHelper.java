/*
 * Gives Month's parcel wrapper access to six Month fields through static getters and setters. The
 * getters of monthOfYear and year read the field directly. The other getters and every setter go
 * through Parceler's InjectionUtil, which finds the field by its name string.
 */
package com.eldevan.mountainview.models.calendar;

import androidx.annotation.NonNull;
import com.google.common.base.Preconditions;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import java.lang.reflect.Type;
import java.util.Locale;
import org.joda.time.LocalDate;
import org.joda.time.YearMonth;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Transient;

/**
 * Static accessors of the package-private fields of Month, for its parcel wrapper.
 */
public class Month$$PackageHelper {

    public static int accessMonth$FG$daysOffset(Month month) {
        // Integer.TYPE is the primitive int class, matching an int field. The name string must
        // match the field in Month exactly, since a rename is not caught at compile time and fails
        // only when this runs.
        return org.parceler.InjectionUtil.getField(Integer.TYPE, Month.class, month, "daysOffset");
    }

    public static String accessMonth$FG$longName(Month month) {
        return org.parceler.InjectionUtil.getField(String.class, Month.class, month, "longName");
    }

    public static int accessMonth$FG$monthOfYear(Month month) {
        return month.monthOfYear;
    }

    public static String accessMonth$FG$shortName(Month month) {
        return org.parceler.InjectionUtil.getField(String.class, Month.class, month, "shortName");
    }

    public static String accessMonth$FG$stringVersion(Month month) {
        return org.parceler.InjectionUtil.getField(String.class, Month.class, month, "stringVersion");
    }

    public static int accessMonth$FG$year(Month month) {
        return month.year;
    }

    /**
     * The setters write the raw value by field name with no range check, so monthOfYear, for
     * example, accepts 13 as readily as 12.
     */
    public static void accessMonth$FS$daysOffset(Month month, int value) {
        org.parceler.InjectionUtil.setField(Month.class, month, "daysOffset", value);
    }

    public static void accessMonth$FS$longName(Month month, String value) {
        org.parceler.InjectionUtil.setField(Month.class, month, "longName", value);
    }

    public static void accessMonth$FS$monthOfYear(Month month, int value) {
        org.parceler.InjectionUtil.setField(Month.class, month, "monthOfYear", value);
    }

    public static void accessMonth$FS$shortName(Month month, String value) {
        org.parceler.InjectionUtil.setField(Month.class, month, "shortName", value);
    }

    public static void accessMonth$FS$stringVersion(Month month, String value) {
        org.parceler.InjectionUtil.setField(Month.class, month, "stringVersion", value);
    }

    public static void accessMonth$FS$year(Month month, int value) {
        org.parceler.InjectionUtil.setField(Month.class, month, "year", value);
    }

}
