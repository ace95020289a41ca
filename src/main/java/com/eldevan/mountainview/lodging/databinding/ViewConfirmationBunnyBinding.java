/*
 * Connects the inflated confirmation-bunny layout to typed references for its root RelativeLayout
 * and three child image views. Callers can use either inflate overload, and both end in bind, or
 * they can call bind on a view tree they already hold. bind looks up each child id in turn. It
 * then either builds the holder or throws an error naming the first id it could not find. As a
 * result, every public field is non-null once an instance exists.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.lodging.R;

public final class ViewConfirmationBunnyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bunnyShadow;

    @NonNull
    public final AppCompatImageView circleCanvas;

    @NonNull
    public final ImageView confirmBunny;

    private ViewConfirmationBunnyBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bunnyShadow, @NonNull AppCompatImageView circleCanvas,
            @NonNull ImageView confirmBunny) {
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

    @NonNull
    public static ViewConfirmationBunnyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConfirmationBunnyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToRoot false even when a parent is given, so the parent still
        // supplies layout params while the returned view is the inflated root itself. Attaching
        // happens only through the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_confirmation_bunny, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConfirmationBunnyBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first missing
        // view for the error message after the block.
        missingId: {
            id = R.id.bunny_shadow;
            ImageView bunnyShadow = ViewBindings.findChildViewById(rootView, id);
            if (bunnyShadow == null) {
                break missingId;
            }

            id = R.id.circle_canvas;
            AppCompatImageView circleCanvas = ViewBindings.findChildViewById(rootView, id);
            if (circleCanvas == null) {
                break missingId;
            }

            id = R.id.confirm_bunny;
            ImageView confirmBunny = ViewBindings.findChildViewById(rootView, id);
            if (confirmBunny == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // RelativeLayout.
            return new ViewConfirmationBunnyBinding((RelativeLayout) rootView, bunnyShadow,
                circleCanvas, confirmBunny);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
