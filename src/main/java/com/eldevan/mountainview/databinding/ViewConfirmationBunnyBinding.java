/*
 * Binds the confirmation bunny layout, whose RelativeLayout root holds a shadow image, a circle
 * canvas image and the bunny image. Every inflate path ends in bind, which looks up the three
 * children by id and throws on the first one absent. As a result, a binding that is returned never
 * holds a null view.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

/**

 * Use the static factory methods to create instances of this class.
 */
public final class ViewConfirmationBunnyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bunnyShadow;

    @NonNull
    public final AppCompatImageView circleCanvas;

    @NonNull
    public final ImageView confirmBunny;

    private ViewConfirmationBunnyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bunnyShadow, @NonNull AppCompatImageView circleCanvas, @NonNull ImageView confirmBunny) {
        this.rootView = rootView;
        this.bunnyShadow = bunnyShadow;
        this.circleCanvas = circleCanvas;
        this.confirmBunny = confirmBunny;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form uses no parent and attaches nothing.
     */
    @NonNull
    public static ViewConfirmationBunnyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConfirmationBunnyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attachment happens below, so the same
        // root reaches bind either way. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_confirmation_bunny, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConfirmationBunnyBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup. If circle_canvas is missing, id still equals
        // R.id.circle_canvas when the block is left, so the message names that view.
        int id;
        missingId: {
            id = R.id.bunny_shadow;
            ImageView bunnyShadow = rootView.findViewById(R.id.bunny_shadow);
            if (bunnyShadow == null) {
                break missingId;
            }
            id = R.id.circle_canvas;
            AppCompatImageView circleCanvas = rootView.findViewById(R.id.circle_canvas);
            if (circleCanvas == null) {
                break missingId;
            }
            id = R.id.confirm_bunny;
            ImageView confirmBunny = rootView.findViewById(R.id.confirm_bunny);
            if (confirmBunny == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout. Any other root type throws
            // ClassCastException instead of the missing-view error.
            return new ViewConfirmationBunnyBinding((RelativeLayout) rootView, bunnyShadow,
                    circleCanvas, confirmBunny);
        }
        // Only the first absent view is reported, because lookups stop at the first break, in the
        // order shadow, canvas, bunny.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
