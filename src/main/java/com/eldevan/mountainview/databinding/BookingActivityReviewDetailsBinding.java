/*
 * Declares the fields and variables for the booking review-details screen's binding, plus a static
 * inflate factory that builds it from the booking_activity_review_details layout. The views cover
 * the trip summary, passengers, payment, protection and VIP rows, price-freeze details and a
 * swipe-to-confirm area. Four of the fields are included child bindings rather than views. Three
 * variables, a top banner and two unrelated State objects, are set through abstract setters that a
 * subclass implements.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.databinding.ViewPriceFreezeEntryBinding;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripSummaryView;
import com.eldevan.mountainview.booking.tripdetail.views.PassengersDetailView;
import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;
import com.eldevan.mountainview.core.databinding.ViewLineItemBinding;
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding;
import com.eldevan.mountainview.views.UntouchableRecyclerView;
import com.eldevan.mountainview.views.banner.LegacyBanner;

public abstract class BookingActivityReviewDetailsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout chatWrapper;

  @NonNull
  public final ComposeView countdownContainer;

  @NonNull
  public final ConstraintLayout frozenPriceSavedContainer;

  @NonNull
  public final TextView frozenPriceSavedTitle;

  /**
   * A child binding for an included banner layout. Its views are reached through it, not through
   * this class.
   */
  @NonNull
  public final ViewFlatAnnouncementBannerBinding hopperCreditBanner;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final PassengersDetailView passengersDetailView;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final ComposeView priceFreezePriceBreakDownComposeView;

  @NonNull
  public final TextView protectionIncluded;

  @NonNull
  public final UntouchableRecyclerView reviewDetailsEntryPoint;

  /**
   * Included price-freeze entry binding, a child binding like hopperCreditBanner.
   */
  @NonNull
  public final ViewPriceFreezeEntryBinding reviewDetailsPriceFreezeEntry;

  /**
   * Included swipe button binding. The FrameLayout reviewDetailsSwipeButtonLayout below is a
   * separate view field.
   */
  @NonNull
  public final ViewSwipeButtonBinding reviewDetailsSwipeButton;

  @NonNull
  public final FrameLayout reviewDetailsSwipeButtonLayout;

  @NonNull
  public final RelativeLayout reviewTotalContainer;

  @NonNull
  public final LinearLayout reviewTotalTopContainer;

  @NonNull
  public final FrameLayout runningBunnyPreview;

  /**
   * Included line-item binding for seats, the last of the four child bindings.
   */
  @NonNull
  public final ViewLineItemBinding seatsLineItem;

  @NonNull
  public final TextView tipIncluded;

  @NonNull
  public final AppCompatImageView totalSwipeArrow;

  @NonNull
  public final LinearLayout tripDetailsContainer;

  @NonNull
  public final TripSummaryView tripSummaryView;

  @NonNull
  public final ComposeView vipRowItem;

  @NonNull
  public final TextView vipSupportIncluded;

  @NonNull
  public final LinearLayout voidableBanner;

  public LegacyBanner mTopBanner;

  /**
   * Uses the full package name because the price-freeze State below has the same simple name,
   * State, so neither can be imported.
   */
  public com.eldevan.mountainview.booking.reviewdetails.State mState;

  public com.eldevan.air.pricefreeze.entryPoint.State mPriceFreezeState;

  /**
   * Arguments are positional and follow the alphabetical field order. Several share a type
   * (TextView, ComposeView, LinearLayout, FrameLayout), so swapping two of them still compiles but
   * binds the wrong view.
   */
  public BookingActivityReviewDetailsBinding(Object _bindingComponent, View _root,
      LinearLayout chatWrapper, ComposeView countdownContainer,
      ConstraintLayout frozenPriceSavedContainer, TextView frozenPriceSavedTitle,
      ViewFlatAnnouncementBannerBinding hopperCreditBanner, ScrollView mainScrollView,
      PassengersDetailView passengersDetailView, TextView paymentAmount, TextView paymentMethod,
      ComposeView priceFreezePriceBreakDownComposeView, TextView protectionIncluded,
      UntouchableRecyclerView reviewDetailsEntryPoint,
      ViewPriceFreezeEntryBinding reviewDetailsPriceFreezeEntry,
      ViewSwipeButtonBinding reviewDetailsSwipeButton, FrameLayout reviewDetailsSwipeButtonLayout,
      RelativeLayout reviewTotalContainer, LinearLayout reviewTotalTopContainer,
      FrameLayout runningBunnyPreview, ViewLineItemBinding seatsLineItem, TextView tipIncluded,
      AppCompatImageView totalSwipeArrow, LinearLayout tripDetailsContainer,
      TripSummaryView tripSummaryView, ComposeView vipRowItem, TextView vipSupportIncluded,
      LinearLayout voidableBanner) {
    // 4 is the number of observable local fields a subclass can register for change callbacks.
    super(_bindingComponent, _root, 4);
    this.chatWrapper = chatWrapper;
    this.countdownContainer = countdownContainer;
    this.frozenPriceSavedContainer = frozenPriceSavedContainer;
    this.frozenPriceSavedTitle = frozenPriceSavedTitle;
    this.hopperCreditBanner = hopperCreditBanner;
    this.mainScrollView = mainScrollView;
    this.passengersDetailView = passengersDetailView;
    this.paymentAmount = paymentAmount;
    this.paymentMethod = paymentMethod;
    this.priceFreezePriceBreakDownComposeView = priceFreezePriceBreakDownComposeView;
    this.protectionIncluded = protectionIncluded;
    this.reviewDetailsEntryPoint = reviewDetailsEntryPoint;
    this.reviewDetailsPriceFreezeEntry = reviewDetailsPriceFreezeEntry;
    this.reviewDetailsSwipeButton = reviewDetailsSwipeButton;
    this.reviewDetailsSwipeButtonLayout = reviewDetailsSwipeButtonLayout;
    this.reviewTotalContainer = reviewTotalContainer;
    this.reviewTotalTopContainer = reviewTotalTopContainer;
    this.runningBunnyPreview = runningBunnyPreview;
    this.seatsLineItem = seatsLineItem;
    this.tipIncluded = tipIncluded;
    this.totalSwipeArrow = totalSwipeArrow;
    this.tripDetailsContainer = tripDetailsContainer;
    this.tripSummaryView = tripSummaryView;
    this.vipRowItem = vipRowItem;
    this.vipSupportIncluded = vipSupportIncluded;
    this.voidableBanner = voidableBanner;
  }

  @NonNull
  public static BookingActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the fixed layout resource with the default DataBindingComponent.
    // root supplies layout parameters, and the inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BookingActivityReviewDetailsBinding>inflateInternal(inflater,
        com.eldevan.mountainview.play.R.layout.booking_activity_review_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public abstract void setTopBanner(@Nullable LegacyBanner topBanner);

  public abstract void setState(@Nullable com.eldevan.mountainview.booking.reviewdetails.State state);

  /**
   * Takes the price-freeze entry-point State, not the review-details State that setState takes.
   */
  public abstract void setPriceFreezeState(
      @Nullable com.eldevan.air.pricefreeze.entryPoint.State priceFreezeState);
}
