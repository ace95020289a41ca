/*
 * Declares the binding for one frequent-flyer membership row: a masked text view for the number, a
 * text view for the program name, and the item that supplies both.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.booking.passengers.frequentflyer.MembershipAdapter;
import com.eldevan.mountainview.views.MaskedTextView;

public abstract class BookingFrequentFlyerListItemBinding extends ViewDataBinding {
    /**
     * The View affected by this binding.
     */
    @NonNull
    public final MaskedTextView membershipNumberTextView;

    /**
     * The View affected by this binding.
     */
    @NonNull
    public final TextView programNameTextView;

    // Variable name: item
    public MembershipAdapter.ListItem.Membership mItem;

    public BookingFrequentFlyerListItemBinding(Object bindingComponent, View root
            , MaskedTextView membershipNumberTextView
            , TextView programNameTextView) {
        // Zero observable field slots: the item is a plain value, so changes inside it are not
        // tracked.
        super(bindingComponent, root, 0);
        this.membershipNumberTextView = membershipNumberTextView;
        this.programNameTextView = programNameTextView;
    }
}
