/*
 * Declares the views and variables of the flight sort sheet: the radio group, one radio button per
 * sort option, and a close icon. The mItem and mShowRecommended fields hold the current selected
 * sort and the flag for the recommended option. The two abstract setters are how callers change
 * these values, and a concrete subclass turns each change into view updates.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.SortedFlightsManager;

public abstract class FlightsSortingViewBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton arrivalTime;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RadioButton departureTime;

  @NonNull
  public final RadioButton durationSort;

  @NonNull
  public final RadioButton price;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton recommended;

  @NonNull
  public final RadioButton stops;

  /**
   * Sort option currently applied. The buttons' checked states are derived from it.
   */
  public SortedFlightsManager.Sort mItem;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean mShowRecommended;

  public FlightsSortingViewBinding(Object _bindingComponent, View _root,
      RadioButton arrivalTime, AppCompatImageView closeButton, RadioButton departureTime,
      RadioButton durationSort, RadioButton price, RadioGroup radioGroup, RadioButton recommended,
      RadioButton stops) {
    super(_bindingComponent, _root, 0);
    this.arrivalTime = arrivalTime;
    this.closeButton = closeButton;
    this.departureTime = departureTime;
    this.durationSort = durationSort;
    this.price = price;
    this.radioGroup = radioGroup;
    this.recommended = recommended;
    this.stops = stops;
  }

  /**
   * A null item leaves every option button unchecked in the implementation that follows.
   */
  public abstract void setItem(@Nullable SortedFlightsManager.Sort item);

  /**
   * Controls only whether the recommended button is visible.
   */
  public abstract void setShowRecommended(@Nullable Boolean showRecommended);
}
