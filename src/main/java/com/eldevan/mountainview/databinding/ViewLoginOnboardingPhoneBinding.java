/*
 * Binds the phone illustration page of login onboarding, whose only required child is one
 * ImageView under a SlidingPageView root. inflate builds the layout, and bind checks for the image
 * by id. If the image is absent, bind throws NullPointerException carrying its resource name.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.SlidingPageView;

/**

 * Use the static factory methods to create instances of this class.
 */
public final class ViewLoginOnboardingPhoneBinding implements ViewBinding {
    @NonNull
    private final SlidingPageView rootView;

    @NonNull
    public final ImageView image;

    private ViewLoginOnboardingPhoneBinding(@NonNull SlidingPageView rootView,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public SlidingPageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoginOnboardingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoginOnboardingPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to the parent afterwards. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_login_onboarding_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoginOnboardingPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            // The root is cast to SlidingPageView, so a layout with a different root type throws
            // ClassCastException here.
            return new ViewLoginOnboardingPhoneBinding((SlidingPageView) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
