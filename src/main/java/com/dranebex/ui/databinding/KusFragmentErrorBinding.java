/*
 * Holds typed references to the kus_fragment_error layout's title, description, image and toolbar.
 * inflate builds the tree and calls bind. bind finds all four views below the root and returns a
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first missing view.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusFragmentErrorBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView errorDescription;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final Toolbar toolbar;

    private KusFragmentErrorBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView errorDescription, @NonNull ImageView errorImage,
            @NonNull TextView errorTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.errorDescription = errorDescription;
        this.errorImage = errorImage;
        this.errorTitle = errorTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with parent used only for layout params; with attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.kus_fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentErrorBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the exception after the block can name it.
        int id;
        // Lookups run in the order error_description, error_image, error_title, toolbar; the first
        // null breaks out here.
        missingId: {
            id = R.id.error_description;
            TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
            if (errorDescription == null) {
                break missingId;
            }

            id = R.id.error_image;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.error_title;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root to CoordinatorLayout throws ClassCastException if the layout's root
            // is another type.
            return new KusFragmentErrorBinding((CoordinatorLayout) rootView, errorDescription,
                    errorImage, errorTitle, toolbar);
        }
        // Example: with error_image missing, the loop stops there, id is R.id.error_image, and the
        // message reads Missing required view with ID: followed by that name in
        // package:id/error_image form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
