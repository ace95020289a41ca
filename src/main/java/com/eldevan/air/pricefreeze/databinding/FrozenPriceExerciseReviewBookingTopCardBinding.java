/*
 * Holds the four text views of the review-booking top card and its PriceFreezeInfoCard state slot,
 * leaving setState to a subclass.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.frozen.State;

/**
 * Binding for frozen_price_exercise_review_booking_top_card: the price freeze being used on the booking review, with its title, frozen price and current price.
 */
public abstract class FrozenPriceExerciseReviewBookingTopCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView topCardTitle;
    @NonNull
    public final TextView topCardFrozenPrice;
    @NonNull
    public final TextView topCardCurrentPriceLabel;
    @NonNull
    public final TextView topCardCurrentPrice;
    /**
     * Written by the subclass's setState and read on each binding pass; when it is null the
     * subclass passes null text to all four views.
     */
    public State.PriceFreezeInfoCard mState;

    public FrozenPriceExerciseReviewBookingTopCardBinding(Object _bindingComponent, View _root, TextView topCardTitle, TextView topCardFrozenPrice, TextView topCardCurrentPriceLabel, TextView topCardCurrentPrice) {
        // No observable fields are tracked, so the views update only when setState schedules a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.topCardTitle = topCardTitle;
        this.topCardFrozenPrice = topCardFrozenPrice;
        this.topCardCurrentPriceLabel = topCardCurrentPriceLabel;
        this.topCardCurrentPrice = topCardCurrentPrice;
    }

    public abstract void setState(State.PriceFreezeInfoCard state);
}
