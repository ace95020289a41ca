/*
 * Base type for the booking confirmation screen: it keeps the close icon, the email text, two
 * ComposeView hosts and the standard layout, plus the current ViewState, which a subclass stores
 * and applies through setState. Unlike the sibling bindings it has no getter for the state, so
 * callers keep their own reference.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.confirmation.ViewState;

public abstract class ActivityLodgingConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final TextView confirmEmailAddress;
    @NonNull
    public final ComposeView confirmationTipButtons;

    /**
     * Written only by the subclass's setState; nothing here reads it.
     */
    public ViewState mState;
    @NonNull
    public final ConstraintLayout standardConfirmationLayout;

    public abstract void setState(ViewState state);

    public ActivityLodgingConfirmationBinding(Object _bindingComponent, View _root, AppCompatImageView close, ComposeView composeView, TextView confirmEmailAddress, ComposeView confirmationTipButtons, ConstraintLayout standardConfirmationLayout) {
        // Zero observable local fields, so changes inside a ViewState are not tracked.
        super(_bindingComponent, _root, 0);
        this.close = close;
        this.composeView = composeView;
        this.confirmEmailAddress = confirmEmailAddress;
        this.confirmationTipButtons = confirmationTipButtons;
        this.standardConfirmationLayout = standardConfirmationLayout;
    }
}
