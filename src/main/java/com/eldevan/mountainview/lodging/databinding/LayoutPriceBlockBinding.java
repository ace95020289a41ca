/*
 * Declares the price block binding, which owns two included bindings, one for a price with a
 * competitor and one without, plus the ListPricingPerNight item. setItem routes through
 * setVariable, so the implementation both stores the item and schedules a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.views.price.ListPricingPerNight;

public abstract class LayoutPriceBlockBinding extends ViewDataBinding {
    @NonNull
    public final LayoutPriceBlockWithCompetitorBinding priceBlockWithCompetitor;
    @NonNull
    public final LayoutPriceBlockWithoutCompetitorBinding priceBlockWithoutCompetitor;
    // variables
    public ListPricingPerNight mItem;

    // constructor
    public LayoutPriceBlockBinding(Object _bindingComponent, View _root
        , LayoutPriceBlockWithCompetitorBinding priceBlockWithCompetitor
        , LayoutPriceBlockWithoutCompetitorBinding priceBlockWithoutCompetitor
        ) {
        // Reserves two observable field slots; the implementation's onFieldChange handles slot ids
        // 0 and 1.
        super(_bindingComponent, _root, 2);
        this.priceBlockWithCompetitor = priceBlockWithCompetitor;
        this.priceBlockWithoutCompetitor = priceBlockWithoutCompetitor;
    }

    // 56 is the item variable id that LayoutPriceBlockBindingImpl.setVariable reads.
    public void setItem(ListPricingPerNight item) {
        setVariable(56, item);
    }

    public ListPricingPerNight getItem() {
        // Returns whatever setVariable last stored, which is null before any item is set.
        return mItem;
    }

}
