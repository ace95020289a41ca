/*
 * Declares the binding for the price block variant without a competitor, exposing a discounted
 * price text and an original price text. The subclass implements setItem to store the item and
 * rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.views.price.ListPricingPerNight;

public abstract class LayoutPriceBlockWithoutCompetitorBinding extends ViewDataBinding {
    @NonNull
    public final TextView discountedPrice;
    @NonNull
    public final TextView originalPrice;

    // constructor
    public LayoutPriceBlockWithoutCompetitorBinding(Object _bindingComponent, View _root
        , TextView discountedPrice
        , TextView originalPrice
        ) {
        // Registers no observable field slots.
        super(_bindingComponent, _root, 0);
        this.discountedPrice = discountedPrice;
        this.originalPrice = originalPrice;
    }
    public abstract void setItem(@Nullable ListPricingPerNight Item);

}
