/*
 * Holds typed references to the empty-favorites layout: its ConstraintLayout root plus a title, a
 * description and an illustration. Both inflate overloads create the view tree and hand it to
 * bind. bind resolves the three children and returns the holder, or throws if one of them is
 * absent.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.lodging.R;

public final class ViewFavoritesNoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView illustration;

    @NonNull
    public final TextView title;

    private ViewFavoritesNoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description, @NonNull ImageView illustration, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.illustration = illustration;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFavoritesNoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFavoritesNoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets a non-null parent provide layout params while bind
        // still receives the inflated root. The separate addView attaches the view only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.view_favorites_no_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFavoritesNoItemBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order description, illustration, title. If several are
        // missing, the message names the first of these; for example, with both illustration and
        // title absent it reports illustration.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.illustration;
            ImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the given view is not a
            // ConstraintLayout.
            return new ViewFavoritesNoItemBinding((ConstraintLayout) rootView, description,
                illustration, title);
        }
        // getResourceName turns the int id into its full resource name, so the error shows which
        // view is missing rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
