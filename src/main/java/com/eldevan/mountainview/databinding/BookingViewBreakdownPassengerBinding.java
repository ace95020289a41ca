/*
 * Binds the booking_view_breakdown_passenger layout: a RelativeLayout root with five TextViews for
 * labels and amounts. Both inflate overloads end in bind. bind checks the five views in
 * alphabetical field order, baseFareLabel first and taxesLabel last, and the first one not found
 * decides the exception message. The returned holder exposes the views through final public
 * fields.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class BookingViewBreakdownPassengerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView baseFareLabel;

    @NonNull
    public final TextView passengerAmount;

    @NonNull
    public final TextView passengerLabel;

    @NonNull
    public final TextView taxesAndFees;

    @NonNull
    public final TextView taxesLabel;

    private BookingViewBreakdownPassengerBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull TextView baseFareLabel, @NonNull TextView passengerAmount,
                                                 @NonNull TextView passengerLabel, @NonNull TextView taxesAndFees,
                                                 @NonNull TextView taxesLabel) {
        this.rootView = rootView;
        this.baseFareLabel = baseFareLabel;
        this.passengerAmount = passengerAmount;
        this.passengerLabel = passengerLabel;
        this.taxesAndFees = taxesAndFees;
        this.taxesLabel = taxesLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingViewBreakdownPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater does not turn the root's layout attributes into
        // LayoutParams, and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingViewBreakdownPassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes LayoutParams during inflation, and the view joins it through addView
        // only when attachToParent is true. A null parent on that path throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.booking_view_breakdown_passenger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingViewBreakdownPassengerBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before every lookup, the exception always names the view that failed.
        // If baseFareLabel, passengerAmount and passengerLabel are found but taxesAndFees is not,
        // id is R.id.taxesAndFees and taxesLabel is never searched.
        missingId: {
            id = R.id.baseFareLabel;
            // findChildViewById searches below the root only. A view with this id but a
            // non-TextView type makes the assignment throw ClassCastException.
            TextView baseFareLabel = ViewBindings.findChildViewById(rootView, id);
            if (baseFareLabel == null) {
                break missingId;
            }

            id = R.id.passengerAmount;
            TextView passengerAmount = ViewBindings.findChildViewById(rootView, id);
            if (passengerAmount == null) {
                break missingId;
            }

            id = R.id.passengerLabel;
            TextView passengerLabel = ViewBindings.findChildViewById(rootView, id);
            if (passengerLabel == null) {
                break missingId;
            }

            id = R.id.taxesAndFees;
            TextView taxesAndFees = ViewBindings.findChildViewById(rootView, id);
            if (taxesAndFees == null) {
                break missingId;
            }

            id = R.id.taxesLabel;
            TextView taxesLabel = ViewBindings.findChildViewById(rootView, id);
            if (taxesLabel == null) {
                break missingId;
            }

            // All five lookups have passed before the root cast, so a non-RelativeLayout root
            // fails here with ClassCastException.
            return new BookingViewBreakdownPassengerBinding((RelativeLayout) rootView, baseFareLabel,
                    passengerAmount, passengerLabel, taxesAndFees, taxesLabel);
        }
        // The failing id becomes its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
