/*
 * Declares the two views and the banner variable of the credit banner layout; the generated
 * subclass fills the views from the inflated layout and implements setCreditBanner.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.credit.HopperCreditBanner;

/**
 * Binding for view_hopper_credit_banner: the credit the traveller holds, one message in a container that hides with it.
 */
public abstract class ViewHopperCreditBannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout creditBannerContainer;
    @NonNull
    public final TextView creditMessage;
    /**
     * Last value given to setCreditBanner, null until it is set; the subclass reads it in
     * executeBindings.
     */
    public HopperCreditBanner mCreditBanner;

    public ViewHopperCreditBannerBinding(Object _bindingComponent, View _root, ConstraintLayout creditBannerContainer, TextView creditMessage) {
        // The 0 is the number of observable fields the binding watches, so a change inside the
        // banner object never triggers a rebind by itself.
        super(_bindingComponent, _root, 0);
        this.creditBannerContainer = creditBannerContainer;
        this.creditMessage = creditMessage;
    }

    public abstract void setCreditBanner(HopperCreditBanner creditBanner);
}
