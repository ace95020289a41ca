/*
 * Wraps the activity_air_debug_pannel layout in a typed holder: inflate builds the view tree,
 * optionally attaches it to a parent and passes it to bind. bind finds the genericFragmentContent
 * frame and stores it beside the root, which is a LinearLayout.
 */
package com.eldevan.air.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.air.views.R;

public final class ActivityAirDebugPannelBinding implements ViewBinding {
    public final FrameLayout genericFragmentContent;
    public final LinearLayout loadingFrame;
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityAirDebugPannelBinding(LinearLayout linearLayout, FrameLayout frameLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.genericFragmentContent = frameLayout;
        this.loadingFrame = linearLayout2;
    }

    public static ActivityAirDebugPannelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached and added to viewGroup only when z is true, which then needs
     * a non-null viewGroup.
     */
    public static ActivityAirDebugPannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_air_debug_pannel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAirDebugPannelBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.genericFragmentContent);
        if (frameLayout != null) {
            // The root view is passed for both rootView and loadingFrame, so they are one object;
            // no child lookup is made for it, and only genericFragmentContent can be missing.
            return new ActivityAirDebugPannelBinding((LinearLayout) view, frameLayout, (LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.genericFragmentContent)));
    }
}
