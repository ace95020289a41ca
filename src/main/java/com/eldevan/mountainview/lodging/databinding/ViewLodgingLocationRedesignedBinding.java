/*
 * Binds the redesigned location layout, which consists of a ConstraintLayout root and a
 * FragmentContainerView for the map. inflate creates the tree and passes it to bind. bind takes
 * the root as the location layout and then looks up the map container, throwing an error if it is
 * absent.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.lodging.R;

public final class ViewLodgingLocationRedesignedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root view.
     */
    @NonNull
    public final ConstraintLayout locationLayout;

    @NonNull
    public final FragmentContainerView map;

    private ViewLodgingLocationRedesignedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout locationLayout, @NonNull FragmentContainerView map) {
        this.rootView = rootView;
        this.locationLayout = locationLayout;
        this.map = map;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLodgingLocationRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLodgingLocationRedesignedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind sees the layout's own root. addView runs only
        // for attachToParent true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_lodging_location_redesigned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLodgingLocationRedesignedBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException rather than with the missing-id error below.
        ConstraintLayout locationLayout = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.map;
            // The map container is the only child looked up. If it is absent, the block breaks
            // with id naming it.
            FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            return new ViewLodgingLocationRedesignedBinding((ConstraintLayout) rootView,
                locationLayout, map);
        }
        // Builds the NullPointerException message from the resource name of the missing map id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
