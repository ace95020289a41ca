/*
 * Abstract binding for the experimental price slider row. It exposes a results TextView, a
 * Material RangeSlider and the current SliderExperimental item.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection;

public abstract class ItemFilterSliderExperimentalBinding extends ViewDataBinding {

    /**
     * Both views are final and are supplied once by the constructor.
     */
    @NonNull
    public final TextView priceFilterResultsText;
    @NonNull
    public final RangeSlider priceFilterSlider;

    /**
     * Passes 0 local fields to ViewDataBinding, so the base watches no observable fields for this
     * row.
     */
    public ItemFilterSliderExperimentalBinding(Object _bindingComponent, View _root, TextView priceFilterResultsText, RangeSlider priceFilterSlider) {
        super(_bindingComponent, _root, 0);
        this.priceFilterResultsText = priceFilterResultsText;
        this.priceFilterSlider = priceFilterSlider;
    }

    public FilterOptionWithSelection.SliderExperimental mItem;
}
