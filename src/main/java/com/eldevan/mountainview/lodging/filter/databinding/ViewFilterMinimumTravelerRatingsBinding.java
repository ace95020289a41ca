/*
 * Declares the binding for the minimum traveler rating section: title and subtitle text views, a
 * divider, an options container and four included traveler rating item bindings, all fed from one
 * TravelerRatingSelectionRowItem. The constructor only stores the references that a concrete
 * subclass resolves from the inflated layout, and setItem is left abstract for that subclass. Each
 * static inflate and bind overload ends in the data binding library with
 * R.layout.view_filter_minimum_traveler_ratings, and the overloads without a component pass the
 * default one.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.filter.R;
import com.eldevan.mountainview.lodging.filter.budget.TravelerRatingSelectionRowItem;

public abstract class ViewFilterMinimumTravelerRatingsBinding extends ViewDataBinding {
  @NonNull
  public final ViewTravelerRatingItemBinding fourPlus;

  @NonNull
  public final ViewTravelerRatingItemBinding fourpfivePlus;

  @NonNull
  public final ViewTravelerRatingItemBinding threePlus;

  @NonNull
  public final ImageView travelerRatingDivider;

  @NonNull
  public final ConstraintLayout travelerRatingOptions;

  @NonNull
  public final TextView travelerRatingSubtitle;

  @NonNull
  public final TextView travelerRatingTitle;

  @NonNull
  public final ViewTravelerRatingItemBinding twoPlus;

  /**
   * Read by getItem; nothing in this type writes it, so it stays null until an implementation of
   * setItem stores a value.
   */
  @Bindable
  protected TravelerRatingSelectionRowItem mItem;

  /**
   * The local field count is passed straight to ViewDataBinding and sets how many observed slots
   * it reserves for onFieldChange ids.
   */
  protected ViewFilterMinimumTravelerRatingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewTravelerRatingItemBinding fourPlus,
      ViewTravelerRatingItemBinding fourpfivePlus, ViewTravelerRatingItemBinding threePlus,
      ImageView travelerRatingDivider, ConstraintLayout travelerRatingOptions,
      TextView travelerRatingSubtitle, TextView travelerRatingTitle,
      ViewTravelerRatingItemBinding twoPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourPlus = fourPlus;
    this.fourpfivePlus = fourpfivePlus;
    this.threePlus = threePlus;
    this.travelerRatingDivider = travelerRatingDivider;
    this.travelerRatingOptions = travelerRatingOptions;
    this.travelerRatingSubtitle = travelerRatingSubtitle;
    this.travelerRatingTitle = travelerRatingTitle;
    this.twoPlus = twoPlus;
  }

  /**
   * getItem returns whatever mItem holds, so it reflects this call only if the implementation
   * writes mItem.
   */
  public abstract void setItem(@Nullable TravelerRatingSelectionRowItem item);

  @Nullable
  public TravelerRatingSelectionRowItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewFilterMinimumTravelerRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterMinimumTravelerRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ViewFilterMinimumTravelerRatingsBinding>inflateInternal(inflater, R.layout.view_filter_minimum_traveler_ratings, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterMinimumTravelerRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterMinimumTravelerRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, with no parent to supply
    // its layout parameters.
    return ViewDataBinding.<ViewFilterMinimumTravelerRatingsBinding>inflateInternal(inflater, R.layout.view_filter_minimum_traveler_ratings, null, false, component);
  }

  @NonNull
  public static ViewFilterMinimumTravelerRatingsBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterMinimumTravelerRatingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind result is cast to this type, so the view must come from this same layout
    // id.
    return (ViewFilterMinimumTravelerRatingsBinding)bind(component, view, R.layout.view_filter_minimum_traveler_ratings);
  }
}
