/*
 * Declares the view handles and state variable for a reviews screen: a close button, a container
 * for category rows, a nested summary binding and a list view. All handles are final and supplied
 * by a subclass, which also implements setState.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorReviewsView;

public abstract class FragmentTripAdvisorReviewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final LinearLayout reviewCategories;

    @NonNull
    public final ViewTripadvisorSummaryBinding tripAdvisorLayout;

    @NonNull
    public final RecyclerView tripAdvisorView;

    public TripAdvisorReviewsView.State mState;

    public FragmentTripAdvisorReviewsBinding(Object _bindingComponent, View _root, ImageButton closeButton, LinearLayout reviewCategories, ViewTripadvisorSummaryBinding tripAdvisorLayout, RecyclerView tripAdvisorView) {
        // Passes a local field count of 1, unlike the other bindings here, which pass 0.
        super(_bindingComponent, _root, 1);
        this.closeButton = closeButton;
        this.reviewCategories = reviewCategories;
        this.tripAdvisorLayout = tripAdvisorLayout;
        this.tripAdvisorView = tripAdvisorView;
    }

    public abstract void setState(TripAdvisorReviewsView.State state);
}
