/*
 * Abstract binding for the experimental stepper row. It holds decrease and increase image buttons,
 * title and value TextViews, and the current StepperExperimental item.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection;

public abstract class ItemFilterStepperExperimentalBinding extends ViewDataBinding {

    /**
     * All four view fields are final and assigned once, in the constructor below.
     */
    @NonNull
    public final AppCompatImageButton decrease;
    @NonNull
    public final AppCompatImageButton increase;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    /**
     * Stores the four views in the order given and passes 0 observable local fields to
     * ViewDataBinding, so the base tracks no fields for this row.
     */
    public ItemFilterStepperExperimentalBinding(Object _bindingComponent, View _root, AppCompatImageButton decrease, AppCompatImageButton increase, TextView title, TextView value) {
        super(_bindingComponent, _root, 0);
        this.decrease = decrease;
        this.increase = increase;
        this.title = title;
        this.value = value;
    }

    public FilterOptionWithSelection.StepperExperimental mItem;
}
