/*
 * Gives typed access to the booking_view_review_details_passenger layout: a RelativeLayout root
 * with an icon and seven TextViews for a passenger's name, birthday, gender, and two numbers with
 * their issuing countries. Views are obtained by inflating the layout through either overload or
 * by binding an existing tree. bind checks all eight children one at a time and throws for the
 * first that is absent, so construction happens only when every reference can be set.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class BookingViewReviewDetailsPassengerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView knownTravelerNumber;

    @NonNull
    public final TextView ktnIssuingCountry;

    @NonNull
    public final TextView passengerBirthday;

    @NonNull
    public final TextView passengerGender;

    @NonNull
    public final ImageView passengerIcon;

    @NonNull
    public final TextView passengerName;

    @NonNull
    public final TextView passengerRedressNumber;

    @NonNull
    public final TextView redressIssuingCountry;

    private BookingViewReviewDetailsPassengerBinding(@NonNull RelativeLayout rootView,
                                                     @NonNull TextView knownTravelerNumber, @NonNull TextView ktnIssuingCountry,
                                                     @NonNull TextView passengerBirthday, @NonNull TextView passengerGender,
                                                     @NonNull ImageView passengerIcon, @NonNull TextView passengerName,
                                                     @NonNull TextView passengerRedressNumber, @NonNull TextView redressIssuingCountry) {
        this.rootView = rootView;
        this.knownTravelerNumber = knownTravelerNumber;
        this.ktnIssuingCountry = ktnIssuingCountry;
        this.passengerBirthday = passengerBirthday;
        this.passengerGender = passengerGender;
        this.passengerIcon = passengerIcon;
        this.passengerName = passengerName;
        this.passengerRedressNumber = passengerRedressNumber;
        this.redressIssuingCountry = redressIssuingCountry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingViewReviewDetailsPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes produce no LayoutParams until
        // a container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingViewReviewDetailsPassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater from adding the view, and the add is done here
        // only on request. It requires a non-null parent, because addView on null throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.booking_view_review_details_passenger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingViewReviewDetailsPassengerBinding bind(@NonNull View rootView) {
        int id;
        // id follows the lookup in progress, so with eight lookups the exception names the first
        // missing one in field order. For example, if the four lookups before it succeed and
        // passengerIcon is missing, id is R.id.passengerIcon when the exception is built, and the
        // three lookups after it never run.
        missingId: {
            id = R.id.knownTravelerNumber;
            // The search covers the root's descendants, not the root itself, and yields null when
            // rootView is not a ViewGroup.
            TextView knownTravelerNumber = ViewBindings.findChildViewById(rootView, id);
            if (knownTravelerNumber == null) {
                break missingId;
            }

            id = R.id.ktnIssuingCountry;
            TextView ktnIssuingCountry = ViewBindings.findChildViewById(rootView, id);
            if (ktnIssuingCountry == null) {
                break missingId;
            }

            id = R.id.passengerBirthday;
            TextView passengerBirthday = ViewBindings.findChildViewById(rootView, id);
            if (passengerBirthday == null) {
                break missingId;
            }

            id = R.id.passengerGender;
            TextView passengerGender = ViewBindings.findChildViewById(rootView, id);
            if (passengerGender == null) {
                break missingId;
            }

            id = R.id.passengerIcon;
            // The widget type comes from the assignment target, so a view with this id that is not
            // an ImageView throws ClassCastException here instead of taking the missing-view path.
            ImageView passengerIcon = ViewBindings.findChildViewById(rootView, id);
            if (passengerIcon == null) {
                break missingId;
            }

            id = R.id.passengerName;
            TextView passengerName = ViewBindings.findChildViewById(rootView, id);
            if (passengerName == null) {
                break missingId;
            }

            id = R.id.passengerRedressNumber;
            TextView passengerRedressNumber = ViewBindings.findChildViewById(rootView, id);
            if (passengerRedressNumber == null) {
                break missingId;
            }

            id = R.id.redressIssuingCountry;
            TextView redressIssuingCountry = ViewBindings.findChildViewById(rootView, id);
            if (redressIssuingCountry == null) {
                break missingId;
            }

            // The root is cast after all eight lookups, so a root of another type surfaces as
            // ClassCastException only at this point.
            return new BookingViewReviewDetailsPassengerBinding((RelativeLayout) rootView,
                    knownTravelerNumber, ktnIssuingCountry, passengerBirthday, passengerGender,
                    passengerIcon, passengerName, passengerRedressNumber, redressIssuingCountry);
        }
        // getResourceName gives the package:type/entry name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
