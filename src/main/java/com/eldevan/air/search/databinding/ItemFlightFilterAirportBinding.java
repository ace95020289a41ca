package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.filter.AirportFilterItem;

/**
 * Filter row for one airport: a checkbox, the airport code and the airport name.
 */
public abstract class ItemFlightFilterAirportBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView flightAirportCode;

  @NonNull
  public final TextView flightAirportName;

  public AirportFilterItem mItem;

  public ItemFlightFilterAirportBinding(Object _bindingComponent, View _root, CheckBox checkbox,
      TextView flightAirportCode, TextView flightAirportName) {
    super(_bindingComponent, _root, 0);
    this.checkbox = checkbox;
    this.flightAirportCode = flightAirportCode;
    this.flightAirportName = flightAirportName;
  }

  /**
   * Typed entry point for the "item" variable. setVariable with id 56 goes through this method.
   */
  public abstract void setItem(AirportFilterItem item);

}
