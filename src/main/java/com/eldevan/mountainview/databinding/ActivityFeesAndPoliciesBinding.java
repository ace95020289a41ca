/*
 * Wraps the activity_fees_and_policies layout, whose LinearLayout root must contain a toolbar view
 * and a LinearLayout with id tripDetailsContainer. bind looks up the toolbar first and then the
 * container. It throws a NullPointerException naming the first id it cannot find.
 */
package com.eldevan.mountainview.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ActivityFeesAndPoliciesBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget carrying the toolbar id satisfies bind.
     */
    public final View toolbar;

    /**
     * Must be a LinearLayout; a widget of another type under this id fails with ClassCastException
     * when bind assigns it.
     */
    public final LinearLayout tripDetailsContainer;

    private ActivityFeesAndPoliciesBinding(LinearLayout rootView, View toolbar,
                                           LinearLayout tripDetailsContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tripDetailsContainer = tripDetailsContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeesAndPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressLint({"NewApi", "PrivateResource"})
    public static ActivityFeesAndPoliciesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates without attaching, then adds the root to the parent only when asked, which
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_fees_and_policies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityFeesAndPoliciesBinding bind(@NonNull View rootView) {

        // If both views are missing, the lookup stops at the toolbar and the message names
        // R.id.toolbar.
        int viewId = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
            viewId = R.id.tripDetailsContainer;
            LinearLayout tripDetailsContainer = ViewBindings.findChildViewById(rootView, R.id.tripDetailsContainer);
            if (tripDetailsContainer != null) {
                // The root cast comes after both lookups, so a missing child is reported before a
                // wrong root type.
                return new ActivityFeesAndPoliciesBinding((LinearLayout) rootView, toolbar, tripDetailsContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
