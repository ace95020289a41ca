/*
 * Declares the outbound-flight cell binding: four non-null text views supplied by the subclass
 * constructor, plus nullable fields holding the time formatter and slice; the three variable
 * setters are left abstract.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.models.Slice;
import com.eldevan.air.models.shopping.Fare;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class CellAlternativeFlightsOutboundFlightBinding extends ViewDataBinding {

    @NonNull
    public final TextView flightAirline;

    @NonNull
    public final TextView flightTime;

    @NonNull
    public final TextView stops;

    @NonNull
    public final TextView title;

    @Nullable
    public TimeFormatter mTimeFormatter;

    @Nullable
    public Slice mSlice;

    /**
     * Unlike the other two variables, fare has no backing field here.
     */
    public abstract void setFare(@Nullable Fare fare);

    public abstract void setSlice(@Nullable Slice slice);

    public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

    public CellAlternativeFlightsOutboundFlightBinding(Object object, View view, TextView flightAirline, TextView flightTime, TextView stops, TextView title) {
        // Zero means no observable fields are tracked for this binding.
        super(object, view, 0);

        this.flightAirline = flightAirline;

        this.flightTime = flightTime;

        this.stops = stops;

        this.title = title;

    }
}
