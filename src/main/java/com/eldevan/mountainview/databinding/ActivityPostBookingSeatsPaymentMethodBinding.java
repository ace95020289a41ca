/*
 * Declares the data-binding contract for a screen that holds an included payment-methods layout
 * and a toolbar. It exposes both views and two bindable variables, and a generated subclass
 * implements their setters to push an adapter and observed screen state into those views.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.State;
import com.eldevan.payment.databinding.ViewPaymentMethodsBinding;
import com.eldevan.payment.methods.PaymentMethodsAdapter;

public abstract class ActivityPostBookingSeatsPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final ViewPaymentMethodsBinding paymentMethods;
    @NonNull
    public final MaterialToolbar toolbar;
    public PaymentMethodsAdapter mAdapter;
    public LiveData<State> mState;

    public ActivityPostBookingSeatsPaymentMethodBinding(Object _bindingComponent, View _root, ViewPaymentMethodsBinding paymentMethods, MaterialToolbar toolbar) {
        // The 2 tells the base class how many observable local fields to track; the subclass uses
        // id 0 for the included payment-methods binding and id 1 for the state LiveData.
        super(_bindingComponent, _root, 2);
        this.paymentMethods = paymentMethods;
        this.toolbar = toolbar;
    }

    public abstract void setAdapter(PaymentMethodsAdapter adapter);

    public abstract void setState(LiveData<State> state);
}
