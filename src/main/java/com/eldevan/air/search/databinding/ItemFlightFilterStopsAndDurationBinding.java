/*
 * Declares the views for a stops-and-duration filter: a single-value slider for stops with a mid
 * label and a max label, and a range slider for layover duration with min and max labels. The
 * constructor only stores these views and passes 0 to the base class.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.eldevan.air.search.flights.filter.FilterItem;

public abstract class ItemFlightFilterStopsAndDurationBinding extends ViewDataBinding {
    @NonNull
    public final TextView layoverDurationFilterMaxLabel;
    @NonNull
    public final TextView layoverDurationFilterMinLabel;
    @NonNull
    public final RangeSlider layoverDurationFilterRangeSlider;
    public FilterItem.StopsAndDuration mItem;
    @NonNull
    public final TextView stopsFilterMaxLabel;
    @NonNull
    public final TextView stopsFilterMidLabel;
    @NonNull
    public final Slider stopsFilterRangeSlider;

    /**
     * The arguments follow the alphabetical order of the fields, not a grouping by filter, so
     * callers must match each position exactly.
     */
    public ItemFlightFilterStopsAndDurationBinding(Object obj, View view, TextView textView, TextView textView2, RangeSlider rangeSlider, TextView textView3, TextView textView4, Slider slider) {
        super(obj, view, 0);
        this.layoverDurationFilterMaxLabel = textView;
        this.layoverDurationFilterMinLabel = textView2;
        this.layoverDurationFilterRangeSlider = rangeSlider;
        this.stopsFilterMaxLabel = textView3;
        this.stopsFilterMidLabel = textView4;
        this.stopsFilterRangeSlider = slider;
    }
}
