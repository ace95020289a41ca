/*
 * Binds the booking_view_breakdown_ancillary layout: a RelativeLayout root with three TextViews
 * for price, subtitle and title. Callers get an instance from either inflate overload or from bind
 * on an existing tree. bind looks up the three TextViews in that order and gives up at the first
 * miss, so a returned instance never holds a null field.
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

public final class BookingViewBreakdownAncillaryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ancillaryPrice;

    @NonNull
    public final TextView ancillarySubtitle;

    @NonNull
    public final TextView ancillaryTitle;

    private BookingViewBreakdownAncillaryBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull TextView ancillaryPrice, @NonNull TextView ancillarySubtitle,
                                                 @NonNull TextView ancillaryTitle) {
        this.rootView = rootView;
        this.ancillaryPrice = ancillaryPrice;
        this.ancillarySubtitle = ancillarySubtitle;
        this.ancillaryTitle = ancillaryTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingViewBreakdownAncillaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent skips LayoutParams creation from the root's layout attributes,
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingViewBreakdownAncillaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, and the view is added below only when requested. That
        // path needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.booking_view_breakdown_ancillary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingViewBreakdownAncillaryBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so breaking out leaves it at the view that was not
        // found. Worked case: ancillaryPrice found, ancillarySubtitle missing, so id is
        // R.id.ancillarySubtitle and ancillaryTitle is never searched.
        missingId: {
            id = R.id.ancillaryPrice;
            // The search covers descendants of rootView, not rootView itself, and returns null if
            // rootView is not a ViewGroup.
            TextView ancillaryPrice = ViewBindings.findChildViewById(rootView, id);
            if (ancillaryPrice == null) {
                break missingId;
            }

            id = R.id.ancillarySubtitle;
            TextView ancillarySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (ancillarySubtitle == null) {
                break missingId;
            }

            id = R.id.ancillaryTitle;
            TextView ancillaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (ancillaryTitle == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a root of the wrong type gives
            // ClassCastException rather than the missing-view message.
            return new BookingViewBreakdownAncillaryBinding((RelativeLayout) rootView,
                    ancillaryPrice, ancillarySubtitle, ancillaryTitle);
        }
        // getResourceName gives the readable package:type/entry name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
