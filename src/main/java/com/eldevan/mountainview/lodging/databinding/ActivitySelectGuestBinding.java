/*
 * Holds the views of a guest selection screen: two buttons, a frame around one of them, the guest
 * list, a warning box with its message, and a nested binding for an included new-guest layout,
 * plus the current SelectGuestView.State in mState.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectGuestView;

public abstract class ActivitySelectGuestBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton ctaButton;
    @NonNull
    public final FrameLayout ctaButtonFrame;
    @NonNull
    public final RecyclerView guestRecyclerView;
    public SelectGuestView.State mState;
    /**
     * A nested binding, so the included layout's views are reached through it.
     */
    @NonNull
    public final ListItemNewGuestBinding newGuestLayout;
    @NonNull
    public final MaterialButton selectGuestButton;
    @NonNull
    public final ConstraintLayout warning;
    @NonNull
    public final TextView warningMessage;

    public ActivitySelectGuestBinding(Object obj, View view, MaterialButton cta, FrameLayout ctaFrame, RecyclerView guestRecycler, ListItemNewGuestBinding newGuestLayout, MaterialButton selectButton, ConstraintLayout warning, TextView warningMessage) {
        // One observable local field is reserved; this class declares no setter for mState.
        super(obj, view, 1);
        this.ctaButton = cta;
        this.ctaButtonFrame = ctaFrame;
        this.guestRecyclerView = guestRecycler;
        this.newGuestLayout = newGuestLayout;
        this.selectGuestButton = selectButton;
        this.warning = warning;
        this.warningMessage = warningMessage;
    }
}
