/*
 * Holds typed references to the views of the travelers search row, so callers do not repeat view
 * lookups. Both inflate overloads build the view tree from R.layout.include_search_travelers and
 * pass its root to bind. bind looks up each child by id in a fixed order and throws on the first
 * one it cannot find. The root view is both the binding root and the selectTravelers field, so the
 * two refer to one object.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

/**

 * Use the static factory methods to create instances of this class.
 */
public final class IncludeSearchTravelersBinding implements ViewBinding {
    /**
     * This is the same object as selectTravelers; it is kept private so callers reach it through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout selectTravelers;

    @NonNull
    public final AppCompatImageView travelersSearchEdit;

    @NonNull
    public final AppCompatImageView travelersSearchIcon;

    @NonNull
    public final TextView travelersSearchText;

    private IncludeSearchTravelersBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout selectTravelers, @NonNull AppCompatImageView travelersSearchEdit, @NonNull AppCompatImageView travelersSearchIcon, @NonNull TextView travelersSearchText) {
        this.rootView = rootView;
        this.selectTravelers = selectTravelers;
        this.travelersSearchEdit = travelersSearchEdit;
        this.travelersSearchIcon = travelersSearchIcon;
        this.travelersSearchText = travelersSearchText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static IncludeSearchTravelersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSearchTravelersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards with addView, so bind sees
        // the same root either way. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.include_search_travelers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSearchTravelersBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the error names the view that was not found. For
        // example, if the icon is absent, id still equals R.id.travelersSearchIcon when the block
        // is left.
        int id;
        missingId: {
            // The root is the selectTravelers layout itself, so it needs no lookup or null check.
            // A root of any other type fails here with ClassCastException.
            ConstraintLayout selectTravelers = (ConstraintLayout) rootView;
            id = R.id.travelersSearchEdit;
            AppCompatImageView travelersSearchEdit = rootView.findViewById(R.id.travelersSearchEdit);
            if (travelersSearchEdit == null) {
                break missingId;
            }
            id = R.id.travelersSearchIcon;
            AppCompatImageView travelersSearchIcon = rootView.findViewById(R.id.travelersSearchIcon);
            if (travelersSearchIcon == null) {
                break missingId;
            }
            id = R.id.travelersSearchText;
            TextView travelersSearchText = rootView.findViewById(R.id.travelersSearchText);
            if (travelersSearchText == null) {
                break missingId;
            }

            return new IncludeSearchTravelersBinding((ConstraintLayout) rootView, selectTravelers,
                    travelersSearchEdit, travelersSearchIcon, travelersSearchText);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
