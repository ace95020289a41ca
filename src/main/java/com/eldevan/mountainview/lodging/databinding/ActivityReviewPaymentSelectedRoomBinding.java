/*
 * Base of a data-binding class for the selected-room section. It keeps one subtitle TextView and
 * the SelectedRoomColored state most recently given to setState, and leaves to a subclass how that
 * state reaches the view.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.viewmodel.SelectedRoomColored;

public abstract class ActivityReviewPaymentSelectedRoomBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkInSubtitle;
    public SelectedRoomColored mState;

    public ActivityReviewPaymentSelectedRoomBinding(Object bindingComponent, View root, TextView checkInSubtitle) {
        super(bindingComponent, root, 0);
        this.checkInSubtitle = checkInSubtitle;
    }

    public abstract void setState(SelectedRoomColored selectedRoomColored);
}
