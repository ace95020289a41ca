/*
 * Abstract binding for a booking confirmation screen that exposes its close button and holds the
 * State.Loaded LiveData a subclass observes and binds.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.mountainview.air.book.confirm.State;

public abstract class ActivityBookingConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;

    public LiveData<State.Loaded> mState;

    public ActivityBookingConfirmationBinding(
            Object _bindingComponent,
            View _root,
            AppCompatImageButton closeButton
    ) {
        // Reserves one observable slot, which the subclass uses to watch the state LiveData.
        super(_bindingComponent, _root, 1);
        this.closeButton = closeButton;
    }

    public abstract void setState(LiveData<State.Loaded> state);
}
