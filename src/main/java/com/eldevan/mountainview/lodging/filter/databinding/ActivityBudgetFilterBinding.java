/*
 * Holds typed references to the budget filter layout's views and the BudgetFilterView.State they
 * show. Three included layouts have their own bindings, one each for star rating, traveler rating
 * and price per night. Callers get an instance through inflate or bind, and the concrete subclass
 * implements setState so that a new State marks the views for refreshing.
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

import android.widget.TextView;
import com.eldevan.mountainview.lodging.filter.budget.BudgetFilterView;
import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.filter.R;

/** Binding of the budget filter step: star rating, traveler rating and price per night choices, with continue and skip. */
public abstract class ActivityBudgetFilterBinding extends ViewDataBinding {
  /**
   * Continue button; the State supplies its label and its click action.
   */
  @NonNull
  public final MaterialButton continueButton;

  /**
   * Binding of the included price per night layout, which is fed its own row item.
   */
  @NonNull
  public final ViewFilterPricePerNightBinding pricePerNight;

  /**
   * Skip button; the State supplies its click action.
   */
  @NonNull
  public final MaterialButton skipButton;

  /**
   * Binding of the included minimum star ratings layout.
   */
  @NonNull
  public final ViewFilterMinimumStarRatingsBinding starRatings;

  @NonNull
  public final TextView stepText;

  /**
   * Binding of the included minimum traveler ratings layout.
   */
  @NonNull
  public final ViewFilterMinimumTravelerRatingsBinding travelerRatings;

  /**
   * Last State given to setState, or null until one is set; getState returns this value.
   */
  @Bindable
  protected BudgetFilterView.State mState;

  /**
   * Receives views and include bindings that the subclass has already found in the layout;
   * _localFieldCount is how many observable fields are watched.
   */
  protected ActivityBudgetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton continueButton, ViewFilterPricePerNightBinding pricePerNight, MaterialButton skipButton, ViewFilterMinimumStarRatingsBinding starRatings, TextView stepText, ViewFilterMinimumTravelerRatingsBinding travelerRatings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.pricePerNight = pricePerNight;
    this.skipButton = skipButton;
    this.starRatings = starRatings;
    this.stepText = stepText;
    this.travelerRatings = travelerRatings;
  }

  /**
   * The subclass stores the value and flags the binding dirty so that the views are rebound from
   * it.
   */
  public abstract void setState(@Nullable BudgetFilterView.State state);

  @Nullable
  public BudgetFilterView.State getState() {
    return mState;
  }

  /**
   * Passes the default binding component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityBudgetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_budget_filter and returns the binding that the library creates
    // for that layout.
    return ViewDataBinding.<ActivityBudgetFilterBinding>inflateInternal(inflater, R.layout.activity_budget_filter, root, attachToRoot, component);
  }

  public static ActivityBudgetFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBudgetFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from activity_budget_filter instead of inflating a
    // new one.
    return (ActivityBudgetFilterBinding)bind(component, view, R.layout.activity_budget_filter);
  }
}
