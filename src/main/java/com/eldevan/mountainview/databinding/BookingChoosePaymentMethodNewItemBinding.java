/*
 * Binds the booking_choose_payment_method_new_item layout, which has a RelativeLayout root and a
 * FrameLayout placeholder below it. Both inflate overloads end in bind. bind uses the root itself
 * as newPaymentCell and looks up only the placeholder by id, so getRoot() and newPaymentCell
 * return the same object.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class BookingChoosePaymentMethodNewItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same instance as rootView, filled from the cast of the root in bind, not from an id lookup.
     */
    @NonNull
    public final RelativeLayout newPaymentCell;

    @NonNull
    public final FrameLayout paymentPlaceholder;

    private BookingChoosePaymentMethodNewItemBinding(@NonNull RelativeLayout rootView,
                                                     @NonNull RelativeLayout newPaymentCell, @NonNull FrameLayout paymentPlaceholder) {
        this.rootView = rootView;
        this.newPaymentCell = newPaymentCell;
        this.paymentPlaceholder = paymentPlaceholder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingChoosePaymentMethodNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingChoosePaymentMethodNewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent supply LayoutParams. If attachToParent is true,
        // parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.booking_choose_payment_method_new_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingChoosePaymentMethodNewItemBinding bind(@NonNull View rootView) {
        // The root is taken directly because findChildViewById searches only below the root. This
        // cast throws ClassCastException before any lookup if the inflated root is not a
        // RelativeLayout.
        RelativeLayout newPaymentCell = (RelativeLayout) rootView;

        int id;
        // paymentPlaceholder is the only lookup, so when this block is left by break, id is always
        // R.id.paymentPlaceholder.
        missingId: {
            id = R.id.paymentPlaceholder;
            FrameLayout paymentPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (paymentPlaceholder == null) {
                break missingId;
            }

            return new BookingChoosePaymentMethodNewItemBinding((RelativeLayout) rootView,
                    newPaymentCell, paymentPlaceholder);
        }
        // The numeric id becomes its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
