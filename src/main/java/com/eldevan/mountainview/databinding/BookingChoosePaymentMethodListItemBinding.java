/*
 * Gives typed access to the views of the booking_choose_payment_method_list_item layout, whose
 * root is a PaymentItemView. Both inflate overloads end in bind, and bind can also take a tree
 * that already exists. bind finds the five child views by id and puts them in an instance whose
 * fields never change after construction, and getRoot returns the PaymentItemView root.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.paymentmethods.PaymentItemView;

public final class BookingChoosePaymentMethodListItemBinding implements ViewBinding {
    @NonNull
    private final PaymentItemView rootView;

    @NonNull
    public final ToggleButton chooseButton;

    @NonNull
    public final FrameLayout chooseButtonContainer;

    @NonNull
    public final ImageView paymentIcon;

    @NonNull
    public final TextView paymentPartialNumber;

    @NonNull
    public final TextView paymentType;

    private BookingChoosePaymentMethodListItemBinding(@NonNull PaymentItemView rootView,
                                                      @NonNull ToggleButton chooseButton, @NonNull FrameLayout chooseButtonContainer,
                                                      @NonNull ImageView paymentIcon, @NonNull TextView paymentPartialNumber,
                                                      @NonNull TextView paymentType) {
        this.rootView = rootView;
        this.chooseButton = chooseButton;
        this.chooseButtonContainer = chooseButtonContainer;
        this.paymentIcon = paymentIcon;
        this.paymentPartialNumber = paymentPartialNumber;
        this.paymentType = paymentType;
    }

    @Override
    @NonNull
    public PaymentItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingChoosePaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater builds no LayoutParams from the root's layout
        // attributes, so the container that later adds this view must provide them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingChoosePaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that parent is used only to build LayoutParams, and
        // the view is added below only on request. If attachToParent is true and parent is null,
        // the call reaches addView on null and throws NullPointerException.
        View root = inflater.inflate(R.layout.booking_choose_payment_method_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingChoosePaymentMethodListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails and breaks out of this labelled
        // block, id names the view that was missing. Lookups run in field order and stop at the
        // first miss. For example, if chooseButton and chooseButtonContainer are found but
        // paymentIcon is not, id holds R.id.paymentIcon when the exception is built.
        missingId: {
            id = R.id.chooseButton;
            // findChildViewById searches the children of the root and their descendants, never the
            // root itself, and returns null when rootView is not a ViewGroup.
            ToggleButton chooseButton = ViewBindings.findChildViewById(rootView, id);
            if (chooseButton == null) {
                break missingId;
            }

            id = R.id.chooseButtonContainer;
            FrameLayout chooseButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (chooseButtonContainer == null) {
                break missingId;
            }

            id = R.id.paymentIcon;
            ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentIcon == null) {
                break missingId;
            }

            id = R.id.paymentPartialNumber;
            TextView paymentPartialNumber = ViewBindings.findChildViewById(rootView, id);
            if (paymentPartialNumber == null) {
                break missingId;
            }

            id = R.id.paymentType;
            TextView paymentType = ViewBindings.findChildViewById(rootView, id);
            if (paymentType == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a root that is not a
            // PaymentItemView fails here with ClassCastException, not with the missing-view
            // exception.
            return new BookingChoosePaymentMethodListItemBinding((PaymentItemView) rootView,
                    chooseButton, chooseButtonContainer, paymentIcon, paymentPartialNumber,
                    paymentType);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
