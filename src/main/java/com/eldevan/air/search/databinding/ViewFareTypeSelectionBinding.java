/*
 * Binds the view_fare_type_selection layout: inflate turns the layout into a view tree and passes
 * its root to bind. bind looks up the indicator view and the left and right buttons by id and
 * keeps them, with the root, as final fields. A caller that inflated the view itself can call bind
 * directly. The root is cast to ConstraintLayout, and if any child is absent no binding is built.
 */
package com.eldevan.air.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.search.R;

public final class ViewFareTypeSelectionBinding implements ViewBinding {
    public final View fareTypeSelectionIndicator;
    public final MaterialButton fareTypeSelectionLeftButton;
    public final MaterialButton fareTypeSelectionRightButton;
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewFareTypeSelectionBinding(ConstraintLayout constraintLayout, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootView = constraintLayout;
        this.fareTypeSelectionIndicator = view;
        this.fareTypeSelectionLeftButton = materialButton;
        this.fareTypeSelectionRightButton = materialButton2;
    }

    public static ViewFareTypeSelectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated unattached, then added by hand only when z is true, so with z
     * true viewGroup must be non-null; the one-argument overload passes null and false and never
     * attaches.
     */
    public static ViewFareTypeSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_fare_type_selection, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewFareTypeSelectionBinding bind(View view) {
        // i is reset before each lookup, so the exception names the first view that is absent; for
        // example, if only the right button is absent, i still holds fareTypeSelectionRightButton
        // when the throw runs.
        int i = R.id.fareTypeSelectionIndicator;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.fareTypeSelectionLeftButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = R.id.fareTypeSelectionRightButton;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton2 != null) {
                    return new ViewFareTypeSelectionBinding((ConstraintLayout) view, findChildViewById, materialButton, materialButton2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
