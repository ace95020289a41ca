/*
 * View binding for the experiments screen. inflate builds the layout and hands its root to bind,
 * which looks up the four required children by id and returns a binding holding them with the
 * root. bind checks the children in a fixed order and stops at the first one missing, so the error
 * names only that first absent view.
 */
package com.eldevan.mountainview.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

/**
 * Binding for activity_view_experiments: the toolbar, the search text, the "only supported"
 * checkbox and the experiments list, all required.
 */
public final class ActivityViewExperimentsBinding implements ViewBinding {
    private final View rootView;

    public final Toolbar toolbar;

    public final EditText searchView;

    public final CompoundButton checks;

    public final RecyclerView recyclerView;

    private ActivityViewExperimentsBinding(View rootView, Toolbar toolbar, EditText searchView,
                                           CompoundButton checks, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.checks = checks;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewExperimentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressLint({"NewApi", "PrivateResource"})
    public static ActivityViewExperimentsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the root is attached only by the explicit addView
        // below. When attachToParent is true, parent must be non-null or addView throws.
        final View root = inflater.inflate(R.layout.activity_view_experiments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewExperimentsBinding bind(@NonNull View rootView) {
        // viewId always holds the id currently being looked up, so when a lookup fails and the
        // nesting falls through, the exception names that id. For example, a layout with a toolbar
        // but no searchBox fails naming searchBox.
        int viewId = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
            viewId = R.id.searchBox;
            EditText searchView = ViewBindings.findChildViewById(rootView, R.id.searchBox);
            if (searchView != null) {
                viewId = R.id.check;
                CompoundButton checks = ViewBindings.findChildViewById(rootView, R.id.check);
                if (checks != null) {
                    viewId = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                    if (recyclerView != null) {
                        return new ActivityViewExperimentsBinding(rootView, toolbar, searchView, checks, recyclerView);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
