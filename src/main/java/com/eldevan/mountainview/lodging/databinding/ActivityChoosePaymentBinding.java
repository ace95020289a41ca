/*
 * Declares the choose-payment screen's binding. It exposes the included payment-methods binding as
 * a field and holds the adapter that was last set, leaving setAdapter to a subclass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.payment.databinding.ViewPaymentMethodsBinding;
import com.eldevan.payment.methods.PaymentMethodsAdapter;

public abstract class ActivityChoosePaymentBinding extends ViewDataBinding {

    @NonNull
    public final ViewPaymentMethodsBinding paymentMethods;

    public ActivityChoosePaymentBinding(Object _bindingComponent, View _root,
                                        ViewPaymentMethodsBinding paymentMethods) {
        // The 1 declares one observable local field, the included paymentMethods binding, whose
        // change events reach the subclass through onFieldChange.
        super(_bindingComponent, _root, 1);
        this.paymentMethods = paymentMethods;
    }

    public abstract void setAdapter(@Nullable PaymentMethodsAdapter adapter);

    public PaymentMethodsAdapter mAdapter;
}
