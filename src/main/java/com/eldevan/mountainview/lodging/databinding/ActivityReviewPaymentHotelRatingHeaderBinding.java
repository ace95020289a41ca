/*
 * Declares the binding for a hotel header with rating. It holds six views as final fields,
 * assigned once from the constructor, and one HotelHeaderWithRating variable set through the
 * abstract setState. A subclass supplies the views in the constructor's parameter order and
 * implements setState to store mState and bind it.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.lodging.payment.viewmodel.HotelHeaderWithRating;

public abstract class ActivityReviewPaymentHotelRatingHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final AppCompatImageView mapButtonChevron;

  @NonNull
  public final TextView mapButtonLayout;

  @NonNull
  public final TextView starRatingIcon;

  @NonNull
  public final TripAdvisorScoreView tripAdvisorScore;

  @NonNull
  public final TextView tripadvisorCommentsCount;

  /**
   * Null until assigned, so any binder reading it must accept a null state.
   */
  public HotelHeaderWithRating mState;

  public ActivityReviewPaymentHotelRatingHeaderBinding(Object _bindingComponent, View _root,
      ImageView locationIcon, AppCompatImageView mapButtonChevron, TextView mapButtonLayout,
      TextView starRatingIcon, TripAdvisorScoreView tripAdvisorScore,
      TextView tripadvisorCommentsCount) {
    // Zero local field slots: the header variable is not observed, so changes reach the views only
    // through setState.
    super(_bindingComponent, _root, 0);
    this.locationIcon = locationIcon;
    this.mapButtonChevron = mapButtonChevron;
    this.mapButtonLayout = mapButtonLayout;
    this.starRatingIcon = starRatingIcon;
    this.tripAdvisorScore = tripAdvisorScore;
    this.tripadvisorCommentsCount = tripadvisorCommentsCount;
  }

  public abstract void setState(HotelHeaderWithRating state);
}
