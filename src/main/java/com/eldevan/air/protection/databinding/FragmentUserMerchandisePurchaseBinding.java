/*
 * Declares the purchase layout's binding. It holds the header texts, the offer title, subtitle,
 * price and illustration, and the payment title, subtitle, warning, icon and link. It also holds a
 * total value, a call-to-action button and the nested binding of an included swipe button. mState
 * keeps the LiveData of the loaded purchase state, and FragmentUserMerchandisePurchaseBindingImpl
 * implements setState and maps the state fields onto these views.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding;

public abstract class FragmentUserMerchandisePurchaseBinding extends ViewDataBinding {
    public androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.purchase.State.Loaded> mState;
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton cta;
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ImageView offerIllustration;
    @NonNull
    public final TextView offerPrice;
    @NonNull
    public final TextView offerSubtitle;
    @NonNull
    public final TextView offerTitle;
    @NonNull
    public final ImageView paymentIcon;
    @NonNull
    public final TextView paymentLink;
    @NonNull
    public final TextView paymentSubtitle;
    @NonNull
    public final TextView paymentTitle;
    @NonNull
    public final TextView paymentWarning;
    /**
     * This is a nested binding, not a view. FragmentUserMerchandisePurchaseBindingImpl invalidates
     * it, rebinds it and hands it the lifecycle owner together with this binding.
     */
    @NonNull
    public final ViewSwipeButtonBinding swipeButton;
    @NonNull
    public final TextView totalValue;

    public FragmentUserMerchandisePurchaseBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton cta
        , TextView headerSubtitle
        , TextView headerTitle
        , ImageView offerIllustration
        , TextView offerPrice
        , TextView offerSubtitle
        , TextView offerTitle
        , ImageView paymentIcon
        , TextView paymentLink
        , TextView paymentSubtitle
        , TextView paymentTitle
        , TextView paymentWarning
        , ViewSwipeButtonBinding swipeButton
        , TextView totalValue
        ) {
        // Reserves two observable slots: slot 0 for the state LiveData and slot 1 for the included
        // swipe button binding, matching the ids used in onFieldChange.
        super(_bindingComponent, _root, 2);
        this.cta = cta;
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.offerIllustration = offerIllustration;
        this.offerPrice = offerPrice;
        this.offerSubtitle = offerSubtitle;
        this.offerTitle = offerTitle;
        this.paymentIcon = paymentIcon;
        this.paymentLink = paymentLink;
        this.paymentSubtitle = paymentSubtitle;
        this.paymentTitle = paymentTitle;
        this.paymentWarning = paymentWarning;
        this.swipeButton = swipeButton;
        this.totalValue = totalValue;
    }

    public abstract void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.purchase.State.Loaded> State);

}
