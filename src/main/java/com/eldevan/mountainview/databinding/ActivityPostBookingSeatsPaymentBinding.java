/*
 * Abstract binding for a post-booking seat payment screen that exposes the payment change link and
 * value texts, the price detail view, the included swipe-button binding with its container, and
 * the State.Loaded LiveData a subclass binds through setState.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.mountainview.air.selfserve.seats.payment.State;
import com.eldevan.mountainview.booking.tripdetail.views.PriceDetailView;
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding;

public abstract class ActivityPostBookingSeatsPaymentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView paymentChangeLink;

    @NonNull
    public final AppCompatTextView paymentValue;

    @NonNull
    public final PriceDetailView priceDetailView;

    /**
     * Child binding for an included swipe-button layout.
     */
    @NonNull
    public final ViewSwipeButtonBinding seatPaymentSwipeButton;

    @NonNull
    public final FrameLayout seatPaymentSwipeButtonLayout;

    public LiveData<State.Loaded> mState;

    public ActivityPostBookingSeatsPaymentBinding(
            Object _bindingComponent, View _root,
            AppCompatTextView paymentChangeLink, AppCompatTextView paymentValue,
            PriceDetailView priceDetailView, ViewSwipeButtonBinding seatPaymentSwipeButton,
            FrameLayout seatPaymentSwipeButtonLayout
    ) {
        // Reserves two observable slots for the subclass to register watched objects in.
        super(_bindingComponent, _root, 2);
        this.paymentChangeLink = paymentChangeLink;
        this.paymentValue = paymentValue;
        this.priceDetailView = priceDetailView;
        this.seatPaymentSwipeButton = seatPaymentSwipeButton;
        this.seatPaymentSwipeButtonLayout = seatPaymentSwipeButtonLayout;
    }

    public abstract void setState(LiveData<State.Loaded> state);
}
