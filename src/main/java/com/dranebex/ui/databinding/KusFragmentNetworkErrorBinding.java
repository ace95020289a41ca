/*
 * Wraps the inflated network-error layout, whose root is a CoordinatorLayout, and exposes its
 * toolbar child as a field. Both inflate overloads funnel into bind, which looks up the toolbar
 * and throws if the layout lacks it, so a constructed binding always holds a non-null root and
 * toolbar.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusFragmentNetworkErrorBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    private KusFragmentNetworkErrorBinding(@NonNull CoordinatorLayout rootView2, @NonNull Toolbar toolbar2) {
        this.rootView = rootView2;
        this.toolbar = toolbar2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KusFragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static KusFragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view; adding happens below only when requested.
        View root = inflater.inflate(R.layout.kus_fragment_network_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentNetworkErrorBinding bind(@NonNull View rootView2) {
        int i = R.id.toolbar;
        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, i);
        if (toolbar2 != null) {
            return new KusFragmentNetworkErrorBinding((CoordinatorLayout) rootView2, toolbar2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
