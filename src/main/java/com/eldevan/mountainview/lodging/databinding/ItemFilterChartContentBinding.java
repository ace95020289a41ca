/*
 * Holds the chart filter row's single RangeSlider2dView and its current
 * ChartOptionWithSelectionContent item, on a base built with zero observable local fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection;
import com.eldevan.mountainview.lodging.views.slider.bucketed.RangeSlider2dView;

public abstract class ItemFilterChartContentBinding extends ViewDataBinding {

    /**
     * Slider passed in by the subclass constructor; it is final, so it is fixed for the binding's
     * lifetime.
     */
    @NonNull
    public final RangeSlider2dView userRatingSlider;

    public ItemFilterChartContentBinding(Object _bindingComponent, View _root, RangeSlider2dView userRatingSlider) {
        super(_bindingComponent, _root, 0);
        this.userRatingSlider = userRatingSlider;
    }

    public FilterOptionWithSelection.ChartOptionWithSelectionContent mItem;
}
