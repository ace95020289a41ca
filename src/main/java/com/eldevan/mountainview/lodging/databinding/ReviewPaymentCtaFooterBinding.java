/*
 * Abstract binding for a payment review footer that exposes its floating MaterialButton and holds
 * two inputs: a CtaButtonState for the button and a DiscoveryIconsState for a row of icons.
 * ReviewPaymentCtaFooterBindingImpl stores and binds both.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.payment.viewmodel.CtaButtonState;
import com.eldevan.mountainview.lodging.payment.viewmodel.DiscoveryIconsState;

public abstract class ReviewPaymentCtaFooterBinding extends ViewDataBinding {

    public CtaButtonState mButtonState;
    public DiscoveryIconsState mIconsState;

    @NonNull
    public final MaterialButton floatingButton;

    public ReviewPaymentCtaFooterBinding(Object _bindingComponent, View _root, MaterialButton floatingButton) {
        super(_bindingComponent, _root, 0);
        this.floatingButton = floatingButton;
    }

}
