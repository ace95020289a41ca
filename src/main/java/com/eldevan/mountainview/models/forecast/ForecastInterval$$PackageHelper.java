/*
 * Exposes every package-private field of ForecastInterval through one public static getter and one
 * public static setter per field. Code that can reach this class can therefore read and write an
 * interval's start and end days, its price range, its expected change and its state without going
 * through ForecastInterval's own constructors or methods. Each accessor is a direct field read or
 * assignment on the interval passed in, with no checks, copies or required order between calls.
 */
package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.forecast.ForecastInterval.State;
import java.util.Locale;
import org.parceler.Parcel;

/**
 * Static accessors of the package-private fields of ForecastInterval, for its parcel wrapper.
 */
public class ForecastInterval$$PackageHelper {

    public static Day accessForecastInterval$FG$end(ForecastInterval forecastInterval) {
        return forecastInterval.end;
    }

    public static int accessForecastInterval$FG$expectedChange(ForecastInterval forecastInterval) {
        return forecastInterval.expectedChange;
    }

    /**
     * Each getter and setter pair shares one field, so a read after a write returns exactly the
     * value last stored, and an int field that was never set reads as 0.
     */
    public static int accessForecastInterval$FG$priceMaximum(ForecastInterval forecastInterval) {
        return forecastInterval.priceMaximum;
    }

    public static int accessForecastInterval$FG$priceMinimum(ForecastInterval forecastInterval) {
        return forecastInterval.priceMinimum;
    }

    public static Day accessForecastInterval$FG$start(ForecastInterval forecastInterval) {
        return forecastInterval.start;
    }

    public static State accessForecastInterval$FG$state(ForecastInterval forecastInterval) {
        return forecastInterval.state;
    }

    /**
     * Nothing is validated: null days or a null state are stored as given, and so is a minimum
     * above the maximum.
     */
    public static void accessForecastInterval$FS$end(ForecastInterval forecastInterval, Day value) {
        forecastInterval.end = value;
    }

    public static void accessForecastInterval$FS$expectedChange(ForecastInterval forecastInterval, int value) {
        forecastInterval.expectedChange = value;
    }

    public static void accessForecastInterval$FS$priceMaximum(ForecastInterval forecastInterval, int value) {
        forecastInterval.priceMaximum = value;
    }

    public static void accessForecastInterval$FS$priceMinimum(ForecastInterval forecastInterval, int value) {
        forecastInterval.priceMinimum = value;
    }

    public static void accessForecastInterval$FS$start(ForecastInterval forecastInterval, Day value) {
        forecastInterval.start = value;
    }

    public static void accessForecastInterval$FS$state(ForecastInterval forecastInterval, State value) {
        forecastInterval.state = value;
    }

}
