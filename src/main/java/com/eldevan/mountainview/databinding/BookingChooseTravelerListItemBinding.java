/*
 * Holds the views of the booking_choose_traveler_list_item row, which has a RelativeLayout root, a
 * toggle inside a container, an icon and two text fields. Callers either inflate the layout or
 * pass an existing tree to bind, and both paths give the same checked holder. bind finds each
 * child by id in order and fails on the first one that is absent, so any instance it returns has
 * all five references set.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class BookingChooseTravelerListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ToggleButton chooseButton;

    @NonNull
    public final FrameLayout chooseButtonContainer;

    @NonNull
    public final ImageView passengerIcon;

    @NonNull
    public final TextView passengerName;

    @NonNull
    public final TextView passengerType;

    private BookingChooseTravelerListItemBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull ToggleButton chooseButton, @NonNull FrameLayout chooseButtonContainer,
                                                 @NonNull ImageView passengerIcon, @NonNull TextView passengerName,
                                                 @NonNull TextView passengerType) {
        this.rootView = rootView;
        this.chooseButton = chooseButton;
        this.chooseButtonContainer = chooseButtonContainer;
        this.passengerIcon = passengerIcon;
        this.passengerName = passengerName;
        this.passengerType = passengerType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingChooseTravelerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into LayoutParams at inflate
        // time, so whoever adds the view must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingChooseTravelerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself. It is added explicitly only when
        // attachToParent is true, and that path needs a non-null parent, otherwise addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.booking_choose_traveler_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingChooseTravelerListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so it always holds the id of the view being searched
        // for. After a break, the exception therefore names the first missing view. For example,
        // if only passengerName is absent, chooseButton, chooseButtonContainer and passengerIcon
        // are found, and id holds R.id.passengerName at the throw.
        missingId: {
            id = R.id.chooseButton;
            // The search covers the root's descendants but not the root itself. If a view with
            // this id has a different widget type, the assignment's implicit cast throws
            // ClassCastException instead.
            ToggleButton chooseButton = ViewBindings.findChildViewById(rootView, id);
            if (chooseButton == null) {
                break missingId;
            }

            id = R.id.chooseButtonContainer;
            FrameLayout chooseButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (chooseButtonContainer == null) {
                break missingId;
            }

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

            id = R.id.passengerType;
            TextView passengerType = ViewBindings.findChildViewById(rootView, id);
            if (passengerType == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all lookups pass, so a root of another type
            // fails here with ClassCastException.
            return new BookingChooseTravelerListItemBinding((RelativeLayout) rootView,
                    chooseButton, chooseButtonContainer, passengerIcon, passengerName,
                    passengerType);
        }
        // getResourceName gives the package:type/entry form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
