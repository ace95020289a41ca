/*
 * Declares the takeover's four views and its State.Loaded slot, leaving setState to a subclass;
 * the takeover fragment inflates it, sets its lifecycle owner and passes each emitted state
 * through a safe cast to Loaded, so any other state reaches setState as null.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import android.widget.ImageView;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.alternativeflights.takeover.State;

/**
 * Binding for takeover_frozen_price_alternative_flights: the takeover that offers alternative flights for a frozen price, with its title, body, call to action and dismiss button.
 */
public abstract class TakeoverFrozenPriceAlternativeFlightsBinding extends ViewDataBinding {
    @NonNull
    public final TextView takeoverTitle;
    @NonNull
    public final TextView takeoverBody;
    @NonNull
    public final MaterialButton takeoverCta;
    @NonNull
    public final ImageView takeoverDismiss;
    /**
     * The fragment hands setState null for any state that is not Loaded, so code reading this must
     * allow null.
     */
    public State.Loaded mState;

    public TakeoverFrozenPriceAlternativeFlightsBinding(Object _bindingComponent, View _root, TextView takeoverTitle, TextView takeoverBody, MaterialButton takeoverCta, ImageView takeoverDismiss) {
        super(_bindingComponent, _root, 0);
        this.takeoverTitle = takeoverTitle;
        this.takeoverBody = takeoverBody;
        this.takeoverCta = takeoverCta;
        this.takeoverDismiss = takeoverDismiss;
    }

    public abstract void setState(State.Loaded state);
}
