/*
 * Binding of one date-adjust chip layout, holding the chip data it shows. Bindings.adjustDateChips
 * inflates one per chip through the three-argument inflate, attaching each to the chip row. All
 * inflate and bind overloads resolve to R.layout.adjust_date_option through the library, and
 * setChip is left to the concrete subclass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.homes.AdjustDatesChip;

/**
 * One date-adjust chip; the root view is the Chip itself, so the binding has no view fields.
 */
public abstract class AdjustDateOptionBinding extends ViewDataBinding {
    public AdjustDatesChip mChip;

    /**
     * Unlike the other bindings here, the caller passes the local field count, so the subclass
     * decides how many fields are observed.
     */
    public AdjustDateOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChip(@Nullable AdjustDatesChip chip);

    @Nullable
    public AdjustDatesChip getChip() {
        return mChip;
    }

    @NonNull
    public static AdjustDateOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdjustDateOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, as in adjustDateChips, the new chip is added to root as it is
        // inflated.
        return ViewDataBinding.<AdjustDateOptionBinding>inflateInternal(inflater, R.layout.adjust_date_option, root, attachToRoot, component);
    }

    public static AdjustDateOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdjustDateOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdjustDateOptionBinding) bind(component, view, R.layout.adjust_date_option);
    }
}
