/*
 * Declares the typed view handles and the item variable for a reviews summary layout: three text
 * views and a score view, all final and passed in by the subclass constructor. The subclass
 * supplies setItem, which stores the item and schedules the rebind that copies its score and texts
 * into these views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;

public abstract class CoverViewTripadvisorSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tripAdvisorRatingText;

    @NonNull
    public final TextView tripAdvisorReviewCount;

    @NonNull
    public final TextView tripAdvisorScore;

    @NonNull
    public final TripAdvisorScoreView tripadvisorRatingControl;

    /**
     * Last item passed to setItem. The subclass reads it when it rebinds, and it may be null.
     */
    public LodgingCoverSectionItem.Reviews mItem;

    public CoverViewTripadvisorSummaryBinding(Object _bindingComponent, View _root, TextView tripAdvisorRatingText, TextView tripAdvisorReviewCount, TextView tripAdvisorScore, TripAdvisorScoreView tripadvisorRatingControl) {
        super(_bindingComponent, _root, 0);
        this.tripAdvisorRatingText = tripAdvisorRatingText;
        this.tripAdvisorReviewCount = tripAdvisorReviewCount;
        this.tripAdvisorScore = tripAdvisorScore;
        this.tripadvisorRatingControl = tripadvisorRatingControl;
    }

    public abstract void setItem(LodgingCoverSectionItem.Reviews item);
}
