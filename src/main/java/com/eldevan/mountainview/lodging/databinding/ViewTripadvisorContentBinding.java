/*
 * Declares the content binding: a comments column, a more-reviews button, the root layout and the
 * included summary binding, plus the item that feeds them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem;

public abstract class ViewTripadvisorContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentsSection;

  @NonNull
  public final MaterialButton moreReviewsButton;

  @NonNull
  public final LinearLayout tripAdvisorContentLayout;

  @NonNull
  public final ViewTripadvisorSummaryBinding tripAdvisorLayout;

  /**
   * Holds the last item set through setItem, which the concrete binding reads when it runs its
   * bindings.
   */
  public TripAdvisorViewItem mItem;

  public ViewTripadvisorContentBinding(Object _bindingComponent, View _root,
      LinearLayout commentsSection, MaterialButton moreReviewsButton,
      LinearLayout tripAdvisorContentLayout, ViewTripadvisorSummaryBinding tripAdvisorLayout) {
    // The count 1 gives one observed local field, which the concrete binding uses for the included
    // summary binding.
    super(_bindingComponent, _root, 1);
    this.commentsSection = commentsSection;
    this.moreReviewsButton = moreReviewsButton;
    this.tripAdvisorContentLayout = tripAdvisorContentLayout;
    this.tripAdvisorLayout = tripAdvisorLayout;
  }

  /**
   * The item may be null.
   */
  public abstract void setItem(@Nullable TripAdvisorViewItem item);
}
