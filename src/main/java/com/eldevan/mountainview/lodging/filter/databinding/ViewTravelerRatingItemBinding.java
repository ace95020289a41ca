/*
 * Holds typed references to the two views of one minimum traveler rating choice and the
 * TravelerRatingSelectionItem they show. Callers get an instance through inflate or bind, and the
 * concrete subclass implements setItem so that a new item marks the views for refreshing.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.eldevan.mountainview.lodging.filter.budget.TravelerRatingSelectionItem;
import com.eldevan.mountainview.lodging.filter.R;

/** One minimum traveler rating choice: its label over a selected or unselected background. */
public abstract class ViewTravelerRatingItemBinding extends ViewDataBinding {
  /**
   * Background image view; the item supplies its drawable.
   */
  @NonNull
  public final ImageView travelerRatingBg;

  /**
   * Label text view; the item supplies its text.
   */
  @NonNull
  public final TextView travelerRatingItemButtonLabel;

  /**
   * Last item given to setItem, or null until one is set; getItem returns this value.
   */
  @Bindable
  protected TravelerRatingSelectionItem mItem;

  /**
   * Receives views that the subclass has already found in the layout; _localFieldCount is how many
   * observable fields the binding watches.
   */
  protected ViewTravelerRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView travelerRatingBg, TextView travelerRatingItemButtonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelerRatingBg = travelerRatingBg;
    this.travelerRatingItemButtonLabel = travelerRatingItemButtonLabel;
  }

  /**
   * The subclass stores the item and flags the binding dirty so that the views are rebound from
   * it.
   */
  public abstract void setItem(@Nullable TravelerRatingSelectionItem item);

  @Nullable
  public TravelerRatingSelectionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewTravelerRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTravelerRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_traveler_rating_item and returns the binding that the library creates
    // for that layout.
    return ViewDataBinding.<ViewTravelerRatingItemBinding>inflateInternal(inflater, R.layout.view_traveler_rating_item, root, attachToRoot, component);
  }

  public static ViewTravelerRatingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTravelerRatingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from view_traveler_rating_item instead of inflating a
    // new one.
    return (ViewTravelerRatingItemBinding)bind(component, view, R.layout.view_traveler_rating_item);
  }
}
