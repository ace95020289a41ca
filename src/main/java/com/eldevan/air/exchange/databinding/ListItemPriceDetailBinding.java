package com.eldevan.air.exchange.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.exchange.pricebreakdown.list.ExchangePriceBreakdownItem;

/**
 * One row of the exchange price breakdown. The item has no setter of its own and is set through
 * setVariable with id 56, as the list adapter's view holder does.
 */
public abstract class ListItemPriceDetailBinding extends ViewDataBinding {
    @Bindable
    public ExchangePriceBreakdownItem mItem;

    public ListItemPriceDetailBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
