package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.viewmodel.SelectedGuestDetails;

/**
 * Selected guests row of the review payment screen; the subtitle is written from the guest count
 * and locale given to setState.
 */
public abstract class ActivityReviewPaymentSelectedGuestsBinding extends ViewDataBinding {
    @NonNull
    public final TextView guestsSubtitle;

    public SelectedGuestDetails mState;

    public ActivityReviewPaymentSelectedGuestsBinding(Object _bindingComponent, View _root, TextView guestsSubtitle) {
        super(_bindingComponent, _root, 0);
        this.guestsSubtitle = guestsSubtitle;
    }

    public abstract void setState(@Nullable SelectedGuestDetails state);

    @Nullable
    public SelectedGuestDetails getState() {
        return mState;
    }
}
