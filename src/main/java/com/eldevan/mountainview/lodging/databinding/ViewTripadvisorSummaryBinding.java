/*
 * Declares the summary binding: three text views (rating text, review count, score text) and a
 * score view, all fed from one item through the abstract setItem.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;

public abstract class ViewTripadvisorSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tripAdvisorRatingText;

  @NonNull
  public final TextView tripAdvisorReviewCount;

  @NonNull
  public final TextView tripAdvisorScore;

  @NonNull
  public final TripAdvisorScoreView tripadvisorRatingControl;

  /**
   * Holds the item that the concrete binding reads when it updates the four views.
   */
  public TripAdvisorViewItem mItem;

  public ViewTripadvisorSummaryBinding(Object _bindingComponent, View _root,
      TextView tripAdvisorRatingText, TextView tripAdvisorReviewCount, TextView tripAdvisorScore,
      TripAdvisorScoreView tripadvisorRatingControl) {
    // The count 0 means no local fields are observed, so the concrete onFieldChange has nothing to
    // handle.
    super(_bindingComponent, _root, 0);
    this.tripAdvisorRatingText = tripAdvisorRatingText;
    this.tripAdvisorReviewCount = tripAdvisorReviewCount;
    this.tripAdvisorScore = tripAdvisorScore;
    this.tripadvisorRatingControl = tripadvisorRatingControl;
  }

  public abstract void setItem(TripAdvisorViewItem item);
}
