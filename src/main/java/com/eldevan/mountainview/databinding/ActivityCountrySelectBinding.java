/*
 * Wraps the activity_country_select layout, whose LinearLayout root must contain a ListView with
 * id countryList, either by inflating the layout or by binding a tree that already exists.
 */
package com.eldevan.mountainview.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ActivityCountrySelectBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The only required child; bind throws when it is absent.
     */
    public final ListView countryList;

    private ActivityCountrySelectBinding(LinearLayout rootView, ListView countryList) {
        this.rootView = rootView;
        this.countryList = countryList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressLint({"NewApi", "PrivateResource"})
    public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {

        // The parent is used only for layout params during inflation. The view is attached
        // afterwards when attachToParent is true, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_country_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityCountrySelectBinding bind(@NonNull View rootView) {
        // Kept in a variable so the error message can name the missing id.
        int viewId = R.id.countryList;
        ListView countryList = ViewBindings.findChildViewById(rootView, R.id.countryList);
        if (countryList != null) {
            // The root cast comes after the lookup, so a root that is not a LinearLayout throws
            // ClassCastException only once the list is found.
            return new ActivityCountrySelectBinding((LinearLayout) rootView, countryList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
