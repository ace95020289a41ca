/*
 * Declares the two views of the redesigned view-rooms layout, a ComposeView for the booking footer
 * and the root ConstraintLayout, with no item field.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutViewRoomsRedesignBinding extends ViewDataBinding {

    public final @NonNull ComposeView teambuyBookingFooterCompose;

    public final @NonNull ConstraintLayout viewRoomsLayout;

    public LayoutViewRoomsRedesignBinding(Object _bindingComponent, View _root, ComposeView teambuyBookingFooterCompose,
                                          ConstraintLayout viewRoomsLayout) {
        // Passes zero observed fields to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.teambuyBookingFooterCompose = teambuyBookingFooterCompose;
        this.viewRoomsLayout = viewRoomsLayout;
    }

    /**
     * A parameterless hook that each concrete subclass must implement.
     */
    public abstract void setState$3();
}
