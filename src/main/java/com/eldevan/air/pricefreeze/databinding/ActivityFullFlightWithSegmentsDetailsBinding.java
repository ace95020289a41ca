/*
 * Declares the flight-details screen's binding contract: two nested slice holder bindings, for
 * inbound and outbound, plus state and time formatter values set through abstract setters.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.air.pricefreeze.alternativeflights.details.State;
import com.eldevan.air.views.databinding.SliceHolderBinding;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class ActivityFullFlightWithSegmentsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final SliceHolderBinding inboundSlice;
    @NonNull
    public final SliceHolderBinding outBoundSlice;
    public TimeFormatter mTimeFormatter;
    /**
     * Uses State.Loaded from the details package, not the flight-list or frozen-price State.
     */
    public LiveData<State.Loaded> mState;

    public ActivityFullFlightWithSegmentsDetailsBinding(Object _bindingComponent, View _root,
            SliceHolderBinding inboundSlice, SliceHolderBinding outBoundSlice) {
        // Reserves three observable slots for the concrete binding.
        super(_bindingComponent, _root, 3);
        this.inboundSlice = inboundSlice;
        this.outBoundSlice = outBoundSlice;
    }

    public abstract void setState(@Nullable LiveData<State.Loaded> state);

    public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);
}
