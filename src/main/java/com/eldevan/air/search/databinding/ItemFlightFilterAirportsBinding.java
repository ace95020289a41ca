/*
 * Base type for the airports filter row binding, holding a FilterItem.Airports item for its
 * implementation to read.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.filter.FilterItem;

public abstract class ItemFlightFilterAirportsBinding extends ViewDataBinding {

  /**
   * Public field with no setter declared here; it is null until it is assigned.
   */
  public FilterItem.Airports mItem;

  public ItemFlightFilterAirportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
