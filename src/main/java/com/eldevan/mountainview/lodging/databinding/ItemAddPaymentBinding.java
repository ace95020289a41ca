/*
 * View holder for a payment row. It exposes the add icon, chevron, brand icon and title, and keeps
 * the Payment last given to setPaymentMethod in mPaymentMethod for a subclass to bind into those
 * views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.viewmodel.Payment;

public abstract class ItemAddPaymentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView addPaymentIcon;
    @NonNull
    public final AppCompatImageView paymentChevron;
    @NonNull
    public final ImageView paymentIcon;
    @NonNull
    public final TextView paymentTitle;
    public Payment mPaymentMethod;

    public ItemAddPaymentBinding(Object obj, View view, AppCompatImageView addPaymentIcon, AppCompatImageView paymentChevron, ImageView paymentIcon, TextView paymentTitle) {
        // The 0 means no observable fields, so changes inside a Payment do not by themselves
        // trigger a rebind.
        super(obj, view, 0);
        this.addPaymentIcon = addPaymentIcon;
        this.paymentChevron = paymentChevron;
        this.paymentIcon = paymentIcon;
        this.paymentTitle = paymentTitle;
    }

    public abstract void setPaymentMethod(Payment payment);
}
