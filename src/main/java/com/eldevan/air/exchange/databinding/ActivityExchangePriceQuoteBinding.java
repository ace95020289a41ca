/*
 * Declares view references for the price quote screen: a cancel button, plus texts for the new
 * price, payment amount and details, and the travelers title and subtitle. It also holds a
 * nullable loaded state that is applied through the abstract setState.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.exchange.pricequote.State;

public abstract class ActivityExchangePriceQuoteBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelRequestButton;

    @NonNull
    public final TextView newPrice;

    @NonNull
    public final TextView paymentAmount;

    @NonNull
    public final TextView paymentDetails;

    @NonNull
    public final TextView travelersSubtitle;

    @NonNull
    public final TextView travelersTitle;


    @Nullable
    public State.Loaded mState;

    public ActivityExchangePriceQuoteBinding(Object _bindingComponent, View _root, Button cancelRequestButton, TextView newPrice, TextView paymentAmount, TextView paymentDetails, TextView travelersSubtitle, TextView travelersTitle) {
        // No observed-field slots, so the state reaches the views only when setState is called.
        super(_bindingComponent, _root, 0);
        this.cancelRequestButton = cancelRequestButton;
        this.newPrice = newPrice;
        this.paymentAmount = paymentAmount;
        this.paymentDetails = paymentDetails;
        this.travelersSubtitle = travelersSubtitle;
        this.travelersTitle = travelersTitle;
    }

    /**
     * A subclass supplies the body; null is accepted.
     */
    public abstract void setState(@Nullable State.Loaded state);
}
