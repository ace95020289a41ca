/*
 * Declares the airline filter row's checkbox, logo and name views and the item field, leaving
 * setItem to the implementation, which stores the item and schedules a rebind.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.filter.AirlineFilterItem;

public abstract class ItemFlightFilterAirlineBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView flightAirlineIcon;

  @NonNull
  public final TextView flightAirlineName;

  /**
   * Current item; the implementation's setItem writes it, and it is null until then.
   */
  public AirlineFilterItem mItem;

  public ItemFlightFilterAirlineBinding(Object _bindingComponent, View _root, CheckBox checkbox,
      ImageView flightAirlineIcon, TextView flightAirlineName) {
    super(_bindingComponent, _root, 0);
    this.checkbox = checkbox;
    this.flightAirlineIcon = flightAirlineIcon;
    this.flightAirlineName = flightAirlineName;
  }

  public abstract void setItem(AirlineFilterItem item);

}
