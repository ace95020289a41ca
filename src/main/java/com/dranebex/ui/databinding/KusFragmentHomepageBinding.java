/*
 * Holds typed references to the kus_fragment_homepage layout's bottom navigation bar and
 * ViewPager2. inflate builds the tree and calls bind. bind requires both views and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranebex.ui.R;

public final class KusFragmentHomepageBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BottomNavigationView kusBottomNavigationView;

    @NonNull
    public final ViewPager2 viewpager;

    private KusFragmentHomepageBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BottomNavigationView kusBottomNavigationView,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.kusBottomNavigationView = kusBottomNavigationView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent affects only layout params; attaching happens in
        // addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.kus_fragment_homepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentHomepageBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the exception after the block names the missing view.
        int id;
        missingId: {
            // The navigation view is checked first, so if both views are absent only
            // kus_bottom_navigation_view is reported.
            id = R.id.kus_bottom_navigation_view;
            BottomNavigationView kusBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (kusBottomNavigationView == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout or this cast throws ClassCastException.
            return new KusFragmentHomepageBinding((CoordinatorLayout) rootView, kusBottomNavigationView,
                    viewpager);
        }
        // Resolves id to its full resource name for the message, for example package:id/viewpager
        // when only the pager is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
