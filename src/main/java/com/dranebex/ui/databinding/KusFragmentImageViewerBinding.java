/*
 * Holds typed references to the kus_fragment_image_viewer layout's KusZoomImageView and close icon
 * below a RelativeLayout root. bind requires both views and throws a NullPointerException naming
 * the first one missing.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.imageviewer.KusZoomImageView;

public final class KusFragmentImageViewerBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike the CoordinatorLayout roots of the other layouts here, so
     * getRoot returns that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final KusZoomImageView imageView;

    @NonNull
    public final ImageView ivClose;

    private KusFragmentImageViewerBinding(@NonNull RelativeLayout rootView,
            @NonNull KusZoomImageView imageView, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; parent, when given, only lends layout params, and attachToParent
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.kus_fragment_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentImageViewerBinding bind(@NonNull View rootView) {
        // Set before each required lookup so a break leaves the failing id behind.
        int id;
        missingId: {
            id = R.id.image_view;
            KusZoomImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new KusFragmentImageViewerBinding((RelativeLayout) rootView, imageView, ivClose);
        }
        // Example: if ivClose is absent, id is R.id.ivClose and the message ends with
        // package:id/ivClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
