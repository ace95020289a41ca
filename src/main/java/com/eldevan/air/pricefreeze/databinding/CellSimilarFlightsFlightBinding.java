/*
 * Declares the similar-flight cell binding: the airline, fare brand and flight time views handed
 * in by the subclass constructor. It also holds nullable fields for the time formatter, HTML tag
 * handler, fare and slice, whose setters are left abstract.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.models.Slice;
import com.eldevan.air.models.shopping.Fare;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class CellSimilarFlightsFlightBinding extends ViewDataBinding {

    @NonNull
    public final TextView flightAirline;

    @NonNull
    public final TextView flightFareBrand;

    @NonNull
    public final TextView flightTime;

    @Nullable
    public TimeFormatter mTimeFormatter;

    /**
     * Passed along with the fare price when the implementation renders that price as HTML.
     */
    @Nullable
    public Html.TagHandler mTagHandler;

    @Nullable
    public Fare mFare;

    @Nullable
    public Slice mSlice;

    public abstract void setTagHandler(@Nullable Html.TagHandler tagHandler);

    public abstract void setFare(@Nullable Fare fare);

    public abstract void setSlice(@Nullable Slice slice);

    public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

    public CellSimilarFlightsFlightBinding(Object object, View view, TextView flightAirline, TextView flightFareBrand, TextView flightTime) {
        // No observable fields are tracked, hence the zero.
        super(object, view, 0);

        this.flightAirline = flightAirline;

        this.flightFareBrand = flightFareBrand;

        this.flightTime = flightTime;

    }
}
