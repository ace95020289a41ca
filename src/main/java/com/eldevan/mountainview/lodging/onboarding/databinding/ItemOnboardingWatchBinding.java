/*
 * Declares the binding surface for the item_onboarding_watch layout: seven final view references
 * and the bindable item of type OnboardingWatchItem.LodgingWatchItem. The views are the location
 * text and icon, lodging name, price view, thumbnail, and star rating text and icon. setItem is
 * abstract, so a subclass decides how the item reaches the views, while getItem returns the stored
 * value. The static inflate and bind overloads all route through ViewDataBinding with
 * R.layout.item_onboarding_watch, and the shorter forms supply DataBindingUtil's default
 * component.
 */
package com.eldevan.mountainview.lodging.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.onboarding.R;
import com.eldevan.mountainview.lodging.onboarding.watchlist.list.OnboardingWatchItem;
import com.eldevan.mountainview.lodging.views.price.DiscountView;

public abstract class ItemOnboardingWatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView location;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final TextView lodgingName;

  @NonNull
  public final DiscountView lodgingPrice;

  @NonNull
  public final ImageView sectionItemThumbnail;

  @NonNull
  public final TextView starRating;

  @NonNull
  public final AppCompatImageView starRatingIcon;

  /**
   * Starts null; getItem returns whatever the subclass setter last stored here.
   */
  @Bindable
  protected OnboardingWatchItem.LodgingWatchItem mItem;

  /**
   * The subclass passes the seven views in the parameter order declared here; swapping two
   * arguments of the same type, such as the two AppCompatImageView icons or two TextViews, would
   * still compile but would bind the wrong view.
   */
  protected ItemOnboardingWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView location, AppCompatImageView locationIcon, TextView lodgingName,
      DiscountView lodgingPrice, ImageView sectionItemThumbnail, TextView starRating,
      AppCompatImageView starRatingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.location = location;
    this.locationIcon = locationIcon;
    this.lodgingName = lodgingName;
    this.lodgingPrice = lodgingPrice;
    this.sectionItemThumbnail = sectionItemThumbnail;
    this.starRating = starRating;
    this.starRatingIcon = starRatingIcon;
  }

  public abstract void setItem(@Nullable OnboardingWatchItem.LodgingWatchItem item);

  @Nullable
  public OnboardingWatchItem.LodgingWatchItem getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemOnboardingWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingWatchBinding>inflateInternal(inflater, R.layout.item_onboarding_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemOnboardingWatchBinding>inflateInternal(inflater, R.layout.item_onboarding_watch, null, false, component);
  }

  @NonNull
  public static ItemOnboardingWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingWatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_onboarding_watch layout.
    return (ItemOnboardingWatchBinding)bind(component, view, R.layout.item_onboarding_watch);
  }
}
