/*
 * Declares the six text views and the breakdown variable of one price freeze breakdown row; the
 * generated subclass fills the views and implements setPfBreakdown.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.breakdown.PriceFreezeBreakdown;

/**
 * Binding for view_price_freeze_breakdown: one price freeze breakdown, its title and the current, frozen and cap price texts.
 */
public abstract class ViewPriceFreezeBreakdownBinding extends ViewDataBinding {
    @NonNull
    public final TextView breakdownTitle;
    @NonNull
    public final TextView currentPriceCaption;
    @NonNull
    public final TextView currentPriceValue;
    @NonNull
    public final TextView frozenPriceCaption;
    @NonNull
    public final TextView frozenPriceValue;
    @NonNull
    public final TextView capPriceCaption;
    /**
     * Last breakdown given to setPfBreakdown, null until set; the subclass reads it when binding.
     */
    public PriceFreezeBreakdown mPfBreakdown;

    public ViewPriceFreezeBreakdownBinding(Object _bindingComponent, View _root, TextView breakdownTitle, TextView currentPriceCaption, TextView currentPriceValue, TextView frozenPriceCaption, TextView frozenPriceValue, TextView capPriceCaption) {
        // Zero observable fields, so changes inside the breakdown object never start a rebind on
        // their own; only setPfBreakdown does.
        super(_bindingComponent, _root, 0);
        this.breakdownTitle = breakdownTitle;
        this.currentPriceCaption = currentPriceCaption;
        this.currentPriceValue = currentPriceValue;
        this.frozenPriceCaption = frozenPriceCaption;
        this.frozenPriceValue = frozenPriceValue;
        this.capPriceCaption = capPriceCaption;
    }

    public abstract void setPfBreakdown(PriceFreezeBreakdown pfBreakdown);
}
