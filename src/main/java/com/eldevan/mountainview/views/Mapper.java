/*
 * Maps inputs for Rx pipelines, with classId choosing among four conversions. These are wrapping
 * in a single-item Observable, turning travel dates into a day range, reading a passport, or
 * pulling quote data from a Bundle.
 */
package com.eldevan.mountainview.views;

import android.os.Bundle;

import com.eldevan.air.models.TravelDates;
import com.eldevan.mountainview.booking.passengers.api.Person;
import com.eldevan.mountainview.model.date.DayRangeFactory;
import com.eldevan.mountainview.utils.Option;

import io.reactivex.Observable;

import org.joda.time.LocalDate;

import rx.functions.Func1;

/**
 * Applies the function selected by {@link #classId}.
 */
public final class Mapper<F, T> implements Func1<F, T> {
    public final int classId;

    public Mapper(final int instanceId) {
        this.classId = instanceId;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public T call(final F input) {
        switch (classId) {
            // The result is an io.reactivex Observable even though this class is an rx.functions
            // Func1. Extractor relies on this for its flatMap.
            case 0: return (T) Observable.just(input);
            case 1: {
                TravelDates dateSelection = (TravelDates) input;
                // only a round trip has a return date
                Option returnDate = dateSelection instanceof TravelDates.RoundTrip
                        ? Option.of(((TravelDates.RoundTrip) dateSelection).getReturn()) : Option.none();

                // For a one-way selection the second date passed is null; a round trip passes its
                // return date.
                return (T) DayRangeFactory.from(dateSelection.getDeparture(),
                        (LocalDate) returnDate.orNull);
            } case 2: {
                return (T) ((Person) input).getPassport();
            } default: {
                // Any other id lands here; Bundle.getParcelable gives null when the key is
                // missing.
                return (T) ((Bundle) input).getParcelable("priceQuoteData");
            }
        }
    }
}
