/*
 * Declares the FTC landing screen's confirm button, info text and title text, plus one State
 * variable whose abstract setter a binding subclass implements.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFtcLandingBinding extends ViewDataBinding  {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton confirmFlightSelection;
    @androidx.annotation.NonNull
    public final android.widget.TextView infoContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleContent;
    // variables
    public com.eldevan.air.exchange.ftc.landing.State mState;

    public ActivityFtcLandingBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton confirmFlightSelection
        , android.widget.TextView infoContent
        , android.widget.TextView titleContent
    ) {
        // Passes zero as the count of watched local fields, so none are observed here.
        super(_bindingComponent, _root, 0);
        this.confirmFlightSelection = confirmFlightSelection;
        this.infoContent = infoContent;
        this.titleContent = titleContent;
    }
    /**
     * Abstract; the subclass supplies how a possibly null state reaches the three views.
     */
    public abstract void setState(@androidx.annotation.Nullable com.eldevan.air.exchange.ftc.landing.State State);
}
