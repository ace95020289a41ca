/*
 * Declares the offer-selection layout's binding. It holds four text views for the header and
 * offer-choice titles and subtitles, a continue button, and the LiveData of the loaded offer state
 * in mState. setState is abstract, so mapping the state onto these views is left to a subclass.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserMerchandiseOfferSelectionBinding extends ViewDataBinding {
    public androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.offer.State.Loaded> mState;
    // views
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView offerChoiceSubtitle;
    @NonNull
    public final TextView offerChoiceTitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton offerContinueButton;

    public FragmentUserMerchandiseOfferSelectionBinding(Object _bindingComponent, View _root
        , TextView headerSubtitle
        , TextView headerTitle
        , TextView offerChoiceSubtitle
        , TextView offerChoiceTitle
        , com.google.android.material.button.MaterialButton offerContinueButton
        ) {
        // Reserves one observable field slot in the base binding, used to observe the state
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.offerChoiceSubtitle = offerChoiceSubtitle;
        this.offerChoiceTitle = offerChoiceTitle;
        this.offerContinueButton = offerContinueButton;
    }

    public abstract void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.offer.State.Loaded> State);

}
