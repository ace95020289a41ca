/*
 * Declares the flight list header's text views, its filter and sort buttons and an included
 * tooltip binding, all fixed at construction. It also holds the header state, which a subclass
 * stores through setState and getState returns.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.search.flights.list.models.FlightListHeader;
import com.eldevan.mountainview.core.databinding.ViewTooltipBinding;

/**
 * Views and state of the flight list header. The included tooltip binding is its one observed
 * field.
 */
public abstract class HeaderFlightListBinding extends ViewDataBinding {
  @NonNull
  public final TextView flightListDate;

  @NonNull
  public final TextView flightListDestinationLabel;

  @NonNull
  public final MaterialButton flightListFilter;

  @NonNull
  public final TextView flightListFlightPart;

  @NonNull
  public final TextView flightListPricingDisclaimer;

  @NonNull
  public final MaterialButton flightListSort;

  /**
   * This is a nested binding rather than a view, so its own views and variables are reached
   * through it.
   */
  @NonNull
  public final ViewTooltipBinding tooltip;

  /**
   * Protected, so outside code reads it only through getState.
   */
  @Nullable
  protected FlightListHeader mState;

  public HeaderFlightListBinding(Object _bindingComponent, View _root, TextView flightListDate,
      TextView flightListDestinationLabel, MaterialButton flightListFilter,
      TextView flightListFlightPart, TextView flightListPricingDisclaimer,
      MaterialButton flightListSort, ViewTooltipBinding tooltip) {
    // Reserves the single listener slot that the tooltip binding uses.
    super(_bindingComponent, _root, 1);
    this.flightListDate = flightListDate;
    this.flightListDestinationLabel = flightListDestinationLabel;
    this.flightListFilter = flightListFilter;
    this.flightListFlightPart = flightListFlightPart;
    this.flightListPricingDisclaimer = flightListPricingDisclaimer;
    this.flightListSort = flightListSort;
    this.tooltip = tooltip;
  }

  public abstract void setState(@Nullable FlightListHeader state);

  @Nullable
  public FlightListHeader getState() {
    return mState;
  }
}
