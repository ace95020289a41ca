/*
 * Binding base for the breakdown list layout: holds its LinearLayout container and a list of
 * PriceFreezeBreakdown items.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.breakdown.PriceFreezeBreakdown;

import java.util.List;

/**
 * Binding for view_list_price_freeze_breadowns: a container with one breakdown row per price
 * freeze breakdown.
 */
public abstract class ViewListPriceFreezeBreadownsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listBreakdownsContainer;
    /**
     * Plain field, null until something assigns it; nothing in this class reads it.
     */
    public List<PriceFreezeBreakdown> mPriceFreezeBreakdowns;

    public ViewListPriceFreezeBreadownsBinding(Object _bindingComponent, View _root, LinearLayout listBreakdownsContainer) {
        super(_bindingComponent, _root, 0);
        this.listBreakdownsContainer = listBreakdownsContainer;
    }
}
