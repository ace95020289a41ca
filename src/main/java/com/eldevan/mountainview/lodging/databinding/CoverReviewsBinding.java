/*
 * Abstract binding for the cover_reviews layout. It holds a comments container, a more-reviews
 * button, the content layout and an included TripAdvisor summary binding, together with the
 * Reviews item. The static inflate and bind helpers delegate to ViewDataBinding, which chooses the
 * concrete class registered for cover_reviews. The short overloads supply the default
 * DataBindingComponent, and the one-argument inflate uses no parent. Subclasses implement setItem,
 * which must both store the item and schedule a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.eldevan.mountainview.lodging.R;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

public abstract class CoverReviewsBinding extends ViewDataBinding {
    // views layout

    @NonNull
    public final LinearLayout commentsSection;
    @NonNull
    public final MaterialButton moreReviewsButton;
    @NonNull
    public final LinearLayout tripAdvisorContentLayout;
    /**
     * Binding of the included summary layout; the subclass forwards the item and the lifecycle
     * owner to it.
     */
    @NonNull
    public final CoverViewTripadvisorSummaryBinding tripAdvisorLayout;

    // data
    public LodgingCoverSectionItem.Reviews mItem;

    public CoverReviewsBinding(
        Object _bindingComponent, View _root, LinearLayout commentsSection,
        MaterialButton moreReviewsButton, LinearLayout tripAdvisorContentLayout, CoverViewTripadvisorSummaryBinding tripAdvisorLayout
    ) {
        // Reserves one local field slot, which the subclass uses to observe the included summary
        // binding.
        super(_bindingComponent, _root, 1);
        this.commentsSection = commentsSection;
        this.moreReviewsButton = moreReviewsButton;
        this.tripAdvisorContentLayout = tripAdvisorContentLayout;
        this.tripAdvisorLayout = tripAdvisorLayout;
    }

    /**
     * Implementations must request a rebind, because writing mItem alone leaves the views
     * unchanged.
     */
    public abstract void setItem(LodgingCoverSectionItem.Reviews item);

    /**
     * Returns the last item set, or null before any item has been set.
     */
    public LodgingCoverSectionItem.Reviews getItem() {
        return mItem;
    }

    @NonNull
    public static CoverReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot, @Nullable Object component) {
        // The binder mapper picks the implementation from the tag of cover_reviews.
        return ViewDataBinding.<CoverReviewsBinding>inflateInternal(inflater, R.layout.cover_reviews, root, attachToRoot, component);
    }

    @NonNull
    public static CoverReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component, so the view must come from cover_reviews, as with the
     * two-argument form.
     */
    public static CoverReviewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverReviewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from cover_reviews.
        return (CoverReviewsBinding) bind(component, view, R.layout.cover_reviews);
    }
}
