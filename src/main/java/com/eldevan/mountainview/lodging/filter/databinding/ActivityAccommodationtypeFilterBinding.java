/*
 * Holds typed references to the accommodation type filter layout's views and the
 * AccommodationTypeFilterView.State they show. Callers get an instance through inflate or bind,
 * and the concrete subclass implements setState so that a new State marks the views for
 * refreshing.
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
import com.eldevan.mountainview.lodging.filter.accommodationtype.AccommodationTypeFilterView;
import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.filter.R;

/** Binding of the accommodation type filter step: the amenity type choices, with continue and skip. */
public abstract class ActivityAccommodationtypeFilterBinding extends ViewDataBinding {
  /**
   * Binding of the included amenity types layout, which has its own item and its own pending work.
   */
  @NonNull
  public final ViewFilterTypesOfAmenitiesBinding amenities;

  /**
   * Continue button; the State supplies its label, its icon and its click action.
   */
  @NonNull
  public final MaterialButton continueButton;

  /**
   * Skip button; the State supplies its click action.
   */
  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView stepText;

  /**
   * Last State given to setState, or null until one is set; getState returns this value.
   */
  @Bindable
  protected AccommodationTypeFilterView.State mState;

  /**
   * Receives views that the subclass has already found in the layout; _localFieldCount is how many
   * observable fields the binding watches.
   */
  protected ActivityAccommodationtypeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewFilterTypesOfAmenitiesBinding amenities, MaterialButton continueButton, MaterialButton skipButton, TextView stepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenities = amenities;
    this.continueButton = continueButton;
    this.skipButton = skipButton;
    this.stepText = stepText;
  }

  /**
   * The subclass stores the value and flags the binding dirty so that the views are rebound from
   * it.
   */
  public abstract void setState(@Nullable AccommodationTypeFilterView.State state);

  @Nullable
  public AccommodationTypeFilterView.State getState() {
    return mState;
  }

  /**
   * Passes the default binding component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityAccommodationtypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccommodationtypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_accommodationtype_filter and returns the binding that the library
    // creates for that layout.
    return ViewDataBinding.<ActivityAccommodationtypeFilterBinding>inflateInternal(inflater, R.layout.activity_accommodationtype_filter, root, attachToRoot, component);
  }

  public static ActivityAccommodationtypeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccommodationtypeFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from activity_accommodationtype_filter instead of
    // inflating a new one.
    return (ActivityAccommodationtypeFilterBinding)bind(component, view, R.layout.activity_accommodationtype_filter);
  }
}
