/*
 * Declares the binding for a two-button dialog: one button continues with cheaper flights and one
 * keeps the frozen offer, each with a click-listener variable.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AlternativeFlightsBookOriginalDialogFragmentBinding extends ViewDataBinding {
@NonNull
public final MaterialButton continueWithCheaperFlightsCta;
@NonNull
public final MaterialButton keepFrozenFlightOfferCta;
/**
 * Listener values are stored by the subclass setters and applied to the buttons on the next
 * binding pass.
 */
public View.OnClickListener mCheaperFlightsListener;
public View.OnClickListener mFrozenClickListener;

    public AlternativeFlightsBookOriginalDialogFragmentBinding(Object _bindingComponent, View _root, MaterialButton continueWithCheaperFlightsCta, MaterialButton keepFrozenFlightOfferCta) {
        // Zero observed fields, since the listeners are plain values with no LiveData to watch.
        super(_bindingComponent, _root, 0);
        this.continueWithCheaperFlightsCta = continueWithCheaperFlightsCta;
        this.keepFrozenFlightOfferCta = keepFrozenFlightOfferCta;
    }

    public abstract void setCheaperFlightsListener(@Nullable View.OnClickListener CheaperFlightsListener);

    public abstract void setFrozenClickListener(@Nullable View.OnClickListener FrozenClickListener);
}
