/*
 * Binds the button_icon layout by inflating it directly into a caller-supplied parent and then
 * using that parent as the binding's root. There is no detached inflate path: the layout's views
 * always end up inside parent, and bind then finds the circle, icon and title below it.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ButtonIconBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView filterCircle;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final TextView filterTitle;

    private ButtonIconBinding(@NonNull View rootView, @NonNull ImageView filterCircle,
                              @NonNull ImageView filterIcon, @NonNull TextView filterTitle) {
        this.rootView = rootView;
        this.filterCircle = filterCircle;
        this.filterIcon = filterIcon;
        this.filterTitle = filterTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonIconBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
        // with a NullPointerException whose message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root adds the inflated content to parent, and
        // the return value is not needed because lookups go through parent.
        inflater.inflate(R.layout.button_icon, parent);
        // parent, not the inflated view, becomes the root, so getRoot() returns the container
        // passed in. Lookups search every child of parent in order, so if an earlier child already
        // holds a view with one of these ids, that view is the one bound.
        return bind(parent);
    }

    @NonNull
    public static ButtonIconBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress. If filterCircle is found but filterIcon is not, the
        // exception names R.id.filterIcon and filterTitle is never searched.
        missingId: {
            id = R.id.filterCircle;
            ImageView filterCircle = ViewBindings.findChildViewById(rootView, id);
            if (filterCircle == null) {
                break missingId;
            }

            id = R.id.filterIcon;
            ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterIcon == null) {
                break missingId;
            }

            id = R.id.filterTitle;
            TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
            if (filterTitle == null) {
                break missingId;
            }

            // rootView is stored as a plain View, with no cast, so bind accepts any root whose
            // children contain the three ids.
            return new ButtonIconBinding(rootView, filterCircle, filterIcon, filterTitle);
        }
        // The failing id is turned into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
