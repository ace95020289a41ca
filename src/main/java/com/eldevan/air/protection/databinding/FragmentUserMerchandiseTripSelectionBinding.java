/*
 * Declares the trip-selection layout's binding. It holds the header title and subtitle text views,
 * a call-to-action button, and the LiveData of the loaded trip state in mState, with an abstract
 * setState.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserMerchandiseTripSelectionBinding extends ViewDataBinding {
    public androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.trip.State.Loaded> mState;
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton cta;
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final TextView headerTitle;

    /**
     * Takes the root first and the binding component last, unlike the other bindings here, so
     * callers must pass arguments in exactly this order.
     */
    public FragmentUserMerchandiseTripSelectionBinding(View _root
        , TextView headerSubtitle
        , TextView headerTitle
        , com.google.android.material.button.MaterialButton cta
        , Object _bindingComponent
        ) {
        // Reserves one observable slot, for the state LiveData.
        super(_bindingComponent, _root, 1);
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.cta = cta;
    }

    public abstract void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.trip.State.Loaded> State);

}
