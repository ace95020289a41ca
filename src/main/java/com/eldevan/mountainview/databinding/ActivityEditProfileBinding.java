/*
 * Wraps the activity_edit_profile layout and exposes only its LinearLayout root. No child views
 * are required, so bind just checks for null and casts.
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

import com.eldevan.mountainview.R;

public final class ActivityEditProfileBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityEditProfileBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressLint({"NewApi", "PrivateResource"})
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {

        // Inflates against the parent for layout params, then attaches manually when requested;
        // attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        // Without this guard a null root would cast without error and produce a binding whose
        // getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        LinearLayout id = (LinearLayout) rootView;

        return new ActivityEditProfileBinding(id);
    }

}
