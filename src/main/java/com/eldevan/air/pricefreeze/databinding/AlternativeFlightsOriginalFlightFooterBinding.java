/*
 * Declares the binding for the original-flight footer: a fare price text and an original-pricing
 * variable that the concrete subclass applies.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.frozen.OriginalFlightPricing;

public abstract class AlternativeFlightsOriginalFlightFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView alternativeFlightFooterFarePrice;
    public OriginalFlightPricing mOriginalFarePricingCopy;

    /**
     * The parameter order here (view, text, component) differs from the superclass order, which
     * the super call rearranges.
     */
    public AlternativeFlightsOriginalFlightFooterBinding(View view, TextView alternativeFlightFooterFarePrice,
        Object component) {
        // Zero observed fields, since the pricing is set as a plain value.
        super(component, view, 0);
        this.alternativeFlightFooterFarePrice = alternativeFlightFooterFarePrice;
    }

    public abstract void setOriginalFarePricingCopy(
        @Nullable OriginalFlightPricing originalFarePricingCopy);
}
