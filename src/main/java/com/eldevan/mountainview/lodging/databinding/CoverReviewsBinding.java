package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

/**
 * Reviews cover section: the comment list, the more-reviews button and an included tripadvisor
 * summary binding that shares the same item.
 */
public abstract class CoverReviewsBinding extends ViewDataBinding {
    // views layout

    @NonNull
    public final LinearLayout commentsSection;
    @NonNull
    public final MaterialButton moreReviewsButton;
    @NonNull
    public final LinearLayout tripAdvisorContentLayout;
    @NonNull
    public final CoverViewTripadvisorSummaryBinding tripAdvisorLayout;

    // data
    public LodgingCoverSectionItem.Reviews mItem;

    public CoverReviewsBinding(
        Object _bindingComponent, View _root, LinearLayout commentsSection,
        MaterialButton moreReviewsButton, LinearLayout tripAdvisorContentLayout, CoverViewTripadvisorSummaryBinding tripAdvisorLayout
    ) {
        // The 1 reserves local field 0 for the included summary binding, which onFieldChange in
        // the implementation listens to.
        super(_bindingComponent, _root, 1);
        this.commentsSection = commentsSection;
        this.moreReviewsButton = moreReviewsButton;
        this.tripAdvisorContentLayout = tripAdvisorContentLayout;
        this.tripAdvisorLayout = tripAdvisorLayout;
    }

    public abstract void setItem(LodgingCoverSectionItem.Reviews item);
}
