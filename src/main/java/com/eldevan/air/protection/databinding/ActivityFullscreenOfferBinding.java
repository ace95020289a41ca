/*
 * Declares the typed view holder for the full-screen offer layout. It exposes the layout's views
 * as final fields and keeps two bindable variables: a banner list and a LiveData of the loaded
 * offer state. Static factories inflate or bind the layout. Subclasses implement the two setters,
 * which store the value and schedule a view refresh, while the getters only read back what was
 * last stored. Each factory ends in a ViewDataBinding helper that gets the default component
 * unless one is passed in.
 */
package com.eldevan.air.protection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.eldevan.air.protection.R;
import com.eldevan.air.protection.offers.fullscreen.State;
import com.eldevan.hopper_ui.views.databinding.ListFlatAnnouncementBannersBinding;
import com.eldevan.mountainview.views.RadioGroup;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

public abstract class ActivityFullscreenOfferBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, filled once from the inflated layout by the subclass
   * constructor. offerBanners is the binding of an included layout rather than a plain view, so
   * its own variables are set through it.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout fullscreenOfferHeader;

  @NonNull
  public final NestedScrollView fullscreenOfferScrollview;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final ListFlatAnnouncementBannersBinding offerBanners;

  @NonNull
  public final LinearLayout offerBenefitsList;

  @NonNull
  public final View offerChoicesDivider;

  @NonNull
  public final AppCompatTextView offerChoicesHeader;

  @NonNull
  public final AppCompatTextView offerChoicesSubtitle;

  @NonNull
  public final MaterialButton offerContinueButton;

  @NonNull
  public final TextView offerHeaderTitle;

  @NonNull
  public final LinearLayout offerInfoLinks;

  @NonNull
  public final RadioGroup offerOptions;

  @NonNull
  public final AppCompatTextView offerProvider;

  @NonNull
  public final MaterialButton offerSecondaryActionButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Banner list last given to setBanners, stored as given; it is null until set, and getBanners
   * returns this same reference.
   */
  @Bindable
  protected List<FlatAnnouncementBanner> mBanners;

  /**
   * Holds the LiveData itself, not its value. The current value is read at bind time, so a null
   * LiveData and a LiveData holding null both leave the state-driven views bound to nulls.
   */
  @Bindable
  protected LiveData<State.Loaded> mState;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The remaining
   * arguments are assigned, in the same order, to the final fields.
   */
  protected ActivityFullscreenOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayout fullscreenOfferHeader, NestedScrollView fullscreenOfferScrollview,
      Space marginSpacer, ListFlatAnnouncementBannersBinding offerBanners,
      LinearLayout offerBenefitsList, View offerChoicesDivider, AppCompatTextView offerChoicesHeader,
      AppCompatTextView offerChoicesSubtitle, MaterialButton offerContinueButton, TextView offerHeaderTitle,
      LinearLayout offerInfoLinks, RadioGroup offerOptions, AppCompatTextView offerProvider,
      MaterialButton offerSecondaryActionButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fullscreenOfferHeader = fullscreenOfferHeader;
    this.fullscreenOfferScrollview = fullscreenOfferScrollview;
    this.marginSpacer = marginSpacer;
    this.offerBanners = offerBanners;
    this.offerBenefitsList = offerBenefitsList;
    this.offerChoicesDivider = offerChoicesDivider;
    this.offerChoicesHeader = offerChoicesHeader;
    this.offerChoicesSubtitle = offerChoicesSubtitle;
    this.offerContinueButton = offerContinueButton;
    this.offerHeaderTitle = offerHeaderTitle;
    this.offerInfoLinks = offerInfoLinks;
    this.offerOptions = offerOptions;
    this.offerProvider = offerProvider;
    this.offerSecondaryActionButton = offerSecondaryActionButton;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the list, marks the banner group dirty and requests
   * a rebind.
   */
  public abstract void setBanners(@Nullable List<FlatAnnouncementBanner> banners);

  @Nullable
  public List<FlatAnnouncementBanner> getBanners() {
    return mBanners;
  }

  /**
   * Implemented by the subclass, which also starts observing the given LiveData before storing it.
   */
  public abstract void setState(@Nullable LiveData<State.Loaded> state);

  @Nullable
  public LiveData<State.Loaded> getState() {
    return mState;
  }

  @NonNull
  public static ActivityFullscreenOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component into root, attaching the result only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with the activity_fullscreen_offer layout id and
    // returns the binding typed by the type argument.
    return ViewDataBinding.<ActivityFullscreenOfferBinding>inflateInternal(inflater, R.layout.activity_fullscreen_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullscreenOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFullscreenOfferBinding>inflateInternal(inflater, R.layout.activity_fullscreen_offer, null, false, component);
  }

  /**
   * Binds to a view that already holds the activity_fullscreen_offer layout instead of inflating a
   * new one.
   */
  public static ActivityFullscreenOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can pick the binding for that layout; the result is
    // cast to this type.
    return (ActivityFullscreenOfferBinding)bind(component, view, R.layout.activity_fullscreen_offer);
  }
}
