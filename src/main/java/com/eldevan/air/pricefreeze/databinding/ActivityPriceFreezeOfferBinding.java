/*
 * Holds the views of the price freeze offer screen as final fields: app bar and toolbar, scrolling
 * contents, header, selected trip, passenger and payment rows, price, disclaimer and confirm
 * texts. The swipe button and the trip summary cell come as nested bindings. Three bindable
 * variables are kept in protected fields and set through abstract setters that a subclass
 * implements: a LiveData of State.Loaded, a LiveData of SwipeButton.State and a TimeFormatter. The
 * static inflate and bind factories all resolve R.layout.activity_price_freeze_offer through
 * ViewDataBinding and return the subclass instance.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.air.pricefreeze.R;
import com.eldevan.air.pricefreeze.offer.State;
import com.eldevan.air.views.databinding.CellTripSummaryBinding;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding;
import com.eldevan.mountainview.views.swipebutton.SwipeButton;

public abstract class ActivityPriceFreezeOfferBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is assigned once in the constructor from the mapped layout and
   * never reassigned.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView itineraryBanner;

  @NonNull
  public final TextView priceFreezeAboutLink;

  @NonNull
  public final TextView priceFreezeCarrotCash;

  @NonNull
  public final TextView priceFreezeChangeFlightLink;

  @NonNull
  public final ImageView priceFreezeChevron;

  @NonNull
  public final TextView priceFreezeConfirm;

  @NonNull
  public final TextView priceFreezeConfirmPrefix;

  @NonNull
  public final NestedScrollView priceFreezeContents;

  @NonNull
  public final TextView priceFreezeDescription;

  @NonNull
  public final TextView priceFreezeDisclaimer;

  @NonNull
  public final LinearLayout priceFreezeOfferHeader;

  @NonNull
  public final TextView priceFreezePaxChangeLink;

  @NonNull
  public final ImageView priceFreezePaxIcon;

  @NonNull
  public final TextView priceFreezePaxTitle;

  @NonNull
  public final TextView priceFreezePaxValue;

  @NonNull
  public final TextView priceFreezePaymentChangeLink;

  @NonNull
  public final ImageView priceFreezePaymentIcon;

  @NonNull
  public final TextView priceFreezePaymentTitle;

  @NonNull
  public final TextView priceFreezePaymentValue;

  @NonNull
  public final TextView priceFreezePaymentWarning;

  @NonNull
  public final TextView priceFreezePriceValue;

  @NonNull
  public final TextView priceFreezeSelectItinerary;

  @NonNull
  public final TextView priceFreezeSelectedItineraryPrefix;

  @NonNull
  public final ConstraintLayout priceFreezeSelectedTrip;

  /**
   * A binding for an included swipe button layout; its inner views are reached through this object
   * instead of by id on the root.
   */
  @NonNull
  public final ViewSwipeButtonBinding priceFreezeSwipeButton;

  @NonNull
  public final TextView priceFreezeTitle;

  /**
   * A binding for an included trip summary cell, with its own views and variables reached through
   * this object.
   */
  @NonNull
  public final CellTripSummaryBinding priceFreezeTripSummary;

  /**
   * A Guideline only gives constraints in the ConstraintLayout a position and draws nothing.
   */
  @NonNull
  public final Guideline priceFreezeTripSummaryContentsBottom;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the LiveData container and not the loaded state itself; bound expressions read its
   * current value whenever a rebind runs.
   */
  @Bindable
  protected LiveData<State.Loaded> mState;

  /**
   * Like mState, this is a container whose current SwipeButton.State value is read during a
   * rebind.
   */
  @Bindable
  protected LiveData<SwipeButton.State> mSwipeButtonState;

  /**
   * A plain object that is not observed, so a new formatter takes effect only through
   * setTimeFormatter.
   */
  @Bindable
  protected TimeFormatter mTimeFormatter;

  /**
   * The subclass passes the views in a fixed order that matches the parameters; any change to the
   * layout's views changes this signature and the assignments below.
   */
  protected ActivityPriceFreezeOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TextView itineraryBanner,
      TextView priceFreezeAboutLink, TextView priceFreezeCarrotCash,
      TextView priceFreezeChangeFlightLink, ImageView priceFreezeChevron,
      TextView priceFreezeConfirm, TextView priceFreezeConfirmPrefix,
      NestedScrollView priceFreezeContents, TextView priceFreezeDescription,
      TextView priceFreezeDisclaimer, LinearLayout priceFreezeOfferHeader,
      TextView priceFreezePaxChangeLink, ImageView priceFreezePaxIcon, TextView priceFreezePaxTitle,
      TextView priceFreezePaxValue, TextView priceFreezePaymentChangeLink,
      ImageView priceFreezePaymentIcon, TextView priceFreezePaymentTitle,
      TextView priceFreezePaymentValue, TextView priceFreezePaymentWarning,
      TextView priceFreezePriceValue, TextView priceFreezeSelectItinerary,
      TextView priceFreezeSelectedItineraryPrefix, ConstraintLayout priceFreezeSelectedTrip,
      ViewSwipeButtonBinding priceFreezeSwipeButton, TextView priceFreezeTitle,
      CellTripSummaryBinding priceFreezeTripSummary,
      Guideline priceFreezeTripSummaryContentsBottom, MaterialToolbar toolbar) {
    // The local field count lets the base class size its slots for watched observables, such as
    // LiveData variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.itineraryBanner = itineraryBanner;
    this.priceFreezeAboutLink = priceFreezeAboutLink;
    this.priceFreezeCarrotCash = priceFreezeCarrotCash;
    this.priceFreezeChangeFlightLink = priceFreezeChangeFlightLink;
    this.priceFreezeChevron = priceFreezeChevron;
    this.priceFreezeConfirm = priceFreezeConfirm;
    this.priceFreezeConfirmPrefix = priceFreezeConfirmPrefix;
    this.priceFreezeContents = priceFreezeContents;
    this.priceFreezeDescription = priceFreezeDescription;
    this.priceFreezeDisclaimer = priceFreezeDisclaimer;
    this.priceFreezeOfferHeader = priceFreezeOfferHeader;
    this.priceFreezePaxChangeLink = priceFreezePaxChangeLink;
    this.priceFreezePaxIcon = priceFreezePaxIcon;
    this.priceFreezePaxTitle = priceFreezePaxTitle;
    this.priceFreezePaxValue = priceFreezePaxValue;
    this.priceFreezePaymentChangeLink = priceFreezePaymentChangeLink;
    this.priceFreezePaymentIcon = priceFreezePaymentIcon;
    this.priceFreezePaymentTitle = priceFreezePaymentTitle;
    this.priceFreezePaymentValue = priceFreezePaymentValue;
    this.priceFreezePaymentWarning = priceFreezePaymentWarning;
    this.priceFreezePriceValue = priceFreezePriceValue;
    this.priceFreezeSelectItinerary = priceFreezeSelectItinerary;
    this.priceFreezeSelectedItineraryPrefix = priceFreezeSelectedItineraryPrefix;
    this.priceFreezeSelectedTrip = priceFreezeSelectedTrip;
    this.priceFreezeSwipeButton = priceFreezeSwipeButton;
    this.priceFreezeTitle = priceFreezeTitle;
    this.priceFreezeTripSummary = priceFreezeTripSummary;
    this.priceFreezeTripSummaryContentsBottom = priceFreezeTripSummaryContentsBottom;
    this.toolbar = toolbar;
  }

  /**
   * Data binding delivers later changes of a LiveData variable only after a lifecycle owner is set
   * on the binding; setting the holder alone does not do it.
   */
  public abstract void setState(@Nullable LiveData<State.Loaded> state);

  @Nullable
  public LiveData<State.Loaded> getState() {
    return mState;
  }

  public abstract void setSwipeButtonState(@Nullable LiveData<SwipeButton.State> swipeButtonState);

  @Nullable
  public LiveData<SwipeButton.State> getSwipeButtonState() {
    return mSwipeButtonState;
  }

  /**
   * Unlike the two LiveData variables, a change inside the formatter is not tracked; only a new
   * call to this setter triggers a rebind.
   */
  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

  @Nullable
  public TimeFormatter getTimeFormatter() {
    return mTimeFormatter;
  }

  @NonNull
  public static ActivityPriceFreezeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceFreezeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is also added to the given parent, and the
    // binding wraps that layout root either way.
    return ViewDataBinding.<ActivityPriceFreezeOfferBinding>inflateInternal(inflater, R.layout.activity_price_freeze_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceFreezeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceFreezeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot return the root detached and without parent layout
    // params, so the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityPriceFreezeOfferBinding>inflateInternal(inflater, R.layout.activity_price_freeze_offer, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPriceFreezeOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceFreezeOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPriceFreezeOfferBinding)bind(component, view, R.layout.activity_price_freeze_offer);
  }
}
