/*
 * Binds the lodging-location layout, exposing the hotel name and address text views, the address
 * container and the root ConstraintLayout. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then calls bind. bind resolves three children by id and reuses
 * the root as the location layout. A constructed instance therefore holds four non-null view
 * fields over three distinct child views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.lodging.R;

public final class ViewLodgingLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView hotelAddressLocation;

    @NonNull
    public final LinearLayout hotelAddressSpace;

    @NonNull
    public final TextView hotelNameLocation;

    /**
     * Refers to the same object as the root view, not to a child.
     */
    @NonNull
    public final ConstraintLayout locationLayout;

    private ViewLodgingLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView hotelAddressLocation, @NonNull LinearLayout hotelAddressSpace,
            @NonNull TextView hotelNameLocation, @NonNull ConstraintLayout locationLayout) {
        this.rootView = rootView;
        this.hotelAddressLocation = hotelAddressLocation;
        this.hotelAddressSpace = hotelAddressSpace;
        this.hotelNameLocation = hotelNameLocation;
        this.locationLayout = locationLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLodgingLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLodgingLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the parent's layout params while returning the root itself
        // for bind. When attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_lodging_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLodgingLocationBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order hotelAddressLocation, hotelAddressSpace, hotelNameLocation,
        // and the error reports the first missing one in that order.
        missingId: {
            id = R.id.hotelAddressLocation;
            TextView hotelAddressLocation = ViewBindings.findChildViewById(rootView, id);
            if (hotelAddressLocation == null) {
                break missingId;
            }

            id = R.id.hotelAddressSpace;
            LinearLayout hotelAddressSpace = ViewBindings.findChildViewById(rootView, id);
            if (hotelAddressSpace == null) {
                break missingId;
            }

            id = R.id.hotelNameLocation;
            TextView hotelNameLocation = ViewBindings.findChildViewById(rootView, id);
            if (hotelNameLocation == null) {
                break missingId;
            }

            // No lookup is needed here because the location layout is the root itself. The cast
            // fails with ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout locationLayout = (ConstraintLayout) rootView;

            return new ViewLodgingLocationBinding((ConstraintLayout) rootView, hotelAddressLocation,
                hotelAddressSpace, hotelNameLocation, locationLayout);
        }
        // Reached only through a break, after id has been set to the view whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
