/*
 * Wraps the activity_create_person layout, whose root FrameLayout doubles as the loading frame, so
 * no child lookup is needed and bind cannot fail for a missing view.
 */
package com.eldevan.mountainview.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class ActivityCreatePersonBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final FrameLayout loadingFrame;

    private ActivityCreatePersonBinding(FrameLayout rootView, FrameLayout loadingFrame) {
        this.rootView = rootView;
        this.loadingFrame = loadingFrame;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressLint({"NewApi", "PrivateResource"})
    public static ActivityCreatePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {

        // Attaches manually after inflating when attachToParent is true, which needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.activity_create_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityCreatePersonBinding bind(@NonNull View rootView) {
        // Without this guard a null root would cast without error and yield a binding whose root
        // and loading frame are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        FrameLayout id = (FrameLayout) rootView;

        return new ActivityCreatePersonBinding(id, id);
    }

}
