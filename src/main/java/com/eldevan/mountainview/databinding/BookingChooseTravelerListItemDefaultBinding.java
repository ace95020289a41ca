/*
 * Binds the booking_choose_traveler_list_item_default row, which has a RelativeLayout root holding
 * an icon and a name. The inflate overloads and bind work as in the other bindings: inflation
 * produces the root, and bind finds passengerIcon and then passengerName below it, throwing on the
 * first one not found.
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

public final class BookingChooseTravelerListItemDefaultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView passengerIcon;

    @NonNull
    public final TextView passengerName;

    private BookingChooseTravelerListItemDefaultBinding(@NonNull RelativeLayout rootView,
                                                        @NonNull ImageView passengerIcon,
                                                        @NonNull TextView passengerName) {
        this.rootView = rootView;
        this.passengerIcon = passengerIcon;
        this.passengerName = passengerName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingChooseTravelerListItemDefaultBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent, false call: the root's layout attributes get no LayoutParams here, and
        // the caller attaches the view later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingChooseTravelerListItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams during inflation. With attachToParent true and parent
        // null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.booking_choose_traveler_list_item_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingChooseTravelerListItemDefaultBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, so the exception names the first missing view. If
        // passengerIcon is missing, id is R.id.passengerIcon and passengerName is never searched.
        missingId: {
            id = R.id.passengerIcon;
            ImageView passengerIcon = ViewBindings.findChildViewById(rootView, id);
            if (passengerIcon == null) {
                break missingId;
            }

            id = R.id.passengerName;
            TextView passengerName = ViewBindings.findChildViewById(rootView, id);
            if (passengerName == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a RelativeLayout surfaces as
            // ClassCastException only after both children are found.
            return new BookingChooseTravelerListItemDefaultBinding((RelativeLayout) rootView,
                    passengerIcon, passengerName);
        }
        // The failing id is turned into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
