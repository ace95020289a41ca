/*
 * Declares the views of one time filter section, which are a title, a range slider and its min and
 * max labels, along with the time item that is bound to them.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.eldevan.air.search.flights.filter.FilterItem;

public abstract class ItemFlightFilterTimeBinding extends ViewDataBinding {
    public FilterItem.Time mItem;
    @NonNull
    public final TextView timeFilterMaxLabel;
    @NonNull
    public final TextView timeFilterMinLabel;
    @NonNull
    public final RangeSlider timeFilterRangeSlider;
    @NonNull
    public final TextView timeFilterTitle;

    public ItemFlightFilterTimeBinding(Object obj, View view, TextView textView, TextView textView2, RangeSlider rangeSlider, TextView textView3) {
        super(obj, view, 0);
        this.timeFilterMaxLabel = textView;
        this.timeFilterMinLabel = textView2;
        this.timeFilterRangeSlider = rangeSlider;
        this.timeFilterTitle = textView3;
    }

    /**
     * A typed setter that lets a parent binding assign the time directly instead of going through
     * a variable id.
     */
    public abstract void setItem(FilterItem.Time time);
}
