/*
 * Declares the binding surface for a combined-discount row: an icon, three text views and the four
 * state values that feed them. Each value has a plain getter here, and its setter is left to the
 * subclass, which stores the value and schedules the rebind. The constructor takes the root first
 * and the binding component last, then passes them to ViewDataBinding in that class's own order.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;

public abstract class ViewCombinedDiscountBinding extends ViewDataBinding {

    public TextState mCarrotCashSavings;
    public TextState mFormattedPrice;
    public DrawableState mDiscountIcon;
    public TextState mRegularSavings;

    @NonNull
    public final TextView ccSavings;
    @NonNull
    public final ImageView iconDiscount;
    @NonNull
    public final TextView marketPrice;
    @NonNull
    public final TextView regSavings;

    public ViewCombinedDiscountBinding(View _root, ImageView iconDiscount, TextView ccSavings,
                                       TextView marketPrice, TextView regSavings, Object _bindingComponent) {
        // Zero observed local fields, so no property inside these state objects is watched after
        // it has been set.
        super(_bindingComponent, _root, 0);
        this.ccSavings = ccSavings;
        this.iconDiscount = iconDiscount;
        this.marketPrice = marketPrice;
        this.regSavings = regSavings;
    }

    public abstract void setCarrotCashSavings(TextState carrotCashSavings);

    public TextState getCarrotCashSavings() {
        return mCarrotCashSavings;
    }

    public abstract void setRegularSavings(TextState regularSavings);

    public TextState getRegularSavings() {
        return mRegularSavings;
    }

    public abstract void setDiscountIcon(DrawableState discountIcon);

    public DrawableState getDiscountIcon() {
        return mDiscountIcon;
    }

    public abstract void setFormattedPrice(TextState formattedPrice);

    public TextState getFormattedPrice() {
        return mFormattedPrice;
    }
}
