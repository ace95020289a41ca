/*
 * Chooses its behaviour by kind: kind 0 tests that a String is non-empty and returns a Boolean,
 * and any other kind turns a DayRange into an optional TravelDates.
 */
package com.eldevan.mountainview.utils;

import com.eldevan.air.models.TravelDates;
import com.eldevan.mountainview.model.date.DayRange;

import rx.functions.Func1;

public final class OptionCheckFunc implements Func1 {
    public final int kind;

    public OptionCheckFunc(int i) {
        this.kind = i;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!((String) obj).isEmpty());
            default:
                // Both days set gives RoundTrip, only the start gives OneWay, and a missing start
                // gives none() even when an end is set.
                return (((DayRange) obj).getStartDay() == null || ((DayRange) obj).getEndDay() == null) ? ((DayRange) obj).getStartDay() != null ? Option.of(new TravelDates.OneWay(((DayRange) obj).getStartDay().toLocalDate())) : Option.none() : Option.of(new TravelDates.RoundTrip(((DayRange) obj).getStartDay().toLocalDate(), ((DayRange) obj).getEndDay().toLocalDate()));
        }
    }
}
