/*
 * Declares a binding that shows a GuestRowItem through an email text view and a subtitle text
 * view, with setItem as the way to change the item.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.viewmodel.GuestRowItem;

public abstract class ViewReviewGuestSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView guestEmail;
    @NonNull
    public final TextView guestSubtitle;
    public GuestRowItem mItem;

    public ViewReviewGuestSectionBinding(Object bindingComponent, View root, TextView guestEmail, TextView guestSubtitle) {
        super(bindingComponent, root, 0);
        this.guestEmail = guestEmail;
        this.guestSubtitle = guestSubtitle;
    }

    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setItem(GuestRowItem item);
}
