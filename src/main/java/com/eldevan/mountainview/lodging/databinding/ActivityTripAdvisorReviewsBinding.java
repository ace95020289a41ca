/*
 * Abstract data binding that holds the views of a TripAdvisor reviews screen, which are a review
 * categories container, an included summary binding and a list view, together with the item they
 * display.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem;

public abstract class ActivityTripAdvisorReviewsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout reviewCategories;
    @NonNull
    public final ViewTripadvisorSummaryBinding tripAdvisorLayout;
    @NonNull
    public final RecyclerView tripAdvisorView;
    public TripAdvisorViewItem mItem;

    public ActivityTripAdvisorReviewsBinding(Object obj, View view, LinearLayout linearLayout, ViewTripadvisorSummaryBinding viewTripadvisorSummaryBinding, RecyclerView recyclerView) {
        // The third argument reserves one local field slot for objects the binding observes.
        super(obj, view, 1);
        this.reviewCategories = linearLayout;
        this.tripAdvisorLayout = viewTripadvisorSummaryBinding;
        this.tripAdvisorView = recyclerView;
    }
}
