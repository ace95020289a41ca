/*
 * Declares the binding for the price block variant with a competitor price, exposing a discount
 * price text and a market price text. The subclass implements setItem to store the item and
 * rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.views.price.ListPricingPerNight;

public abstract class LayoutPriceBlockWithCompetitorBinding extends ViewDataBinding {
    @NonNull
    public final TextView discountPrice;
    @NonNull
    public final TextView marketPrice;

    // constructor
    public LayoutPriceBlockWithCompetitorBinding(Object _bindingComponent, View _root
        , TextView discountPrice
        , TextView marketPrice
        ) {
        // Registers no observable field slots.
        super(_bindingComponent, _root, 0);
        this.discountPrice = discountPrice;
        this.marketPrice = marketPrice;
    }
    public abstract void setItem(@Nullable ListPricingPerNight Item);

}
