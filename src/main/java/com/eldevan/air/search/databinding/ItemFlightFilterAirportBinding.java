/*
 * Declares the airport filter row's checkbox, code and name views and the item field. It adds a
 * getter for the item and a static inflate that builds the row from item_flight_filter_airport.
 */
package com.eldevan.air.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.R;
import com.eldevan.air.search.flights.filter.AirportFilterItem;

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

  public abstract void setItem(AirportFilterItem item);

  /**
   * Returns the last item stored by setItem, or null before the first call.
   */
  public AirportFilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFlightFilterAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the item_flight_filter_airport layout through the library's internal path with the
    // default binding component. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_flight_filter_airport, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
