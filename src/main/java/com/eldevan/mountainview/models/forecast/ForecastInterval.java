/*
 * Parcelable model of one forecast time span: its start and end Day, a State, an expected change
 * and a minimum and maximum price. Gson and Parceler can build it through the no-arg constructor,
 * and the full constructor sets all six fields. toJson serializes the object with the
 * application's shared Gson instance.
 */
package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.models.calendar.Day;

import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public class ForecastInterval {

    public enum State {
        NORMAL,
        WARNING,
        DANGER,
        DEPARTURE;

        /**
         * Upper-cases with Locale.US, so "warning" parses as WARNING. A null string throws
         * NullPointerException and an unknown name throws IllegalArgumentException.
         */
        public static State parse(String stateStr) {
            return State.valueOf(stateStr.toUpperCase(Locale.US));
        }
    }

    Day start;
    Day end;
    State state;
    int expectedChange;
    int priceMinimum;
    int priceMaximum;

    public ForecastInterval() {}

    public ForecastInterval(Day start, Day end, State state, int expectedChange, int priceMinimum, int priceMaximum) {
        this.start = start;
        this.end = end;
        this.state = state;
        this.expectedChange = expectedChange;
        this.priceMinimum = priceMinimum;
        this.priceMaximum = priceMaximum;
    }

    public Day getStart() {
        return start;
    }

    public Day getEnd() {
        return end;
    }

    public State getState() {
        return state;
    }

    public int getExpectedChange() {
        return expectedChange;
    }

    public int getPriceMinimum() {
        return priceMinimum;
    }

    public int getPriceMaximum() {
        return priceMaximum;
    }

    public String toJson() {
        return MountainViewApplication.getGson().toJson(this);
    }
}
