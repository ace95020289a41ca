/*
 * Declares the FlightListItem.MoreFlights held by a more-flights row, with no view fields, and
 * passes the local field count on to ViewDataBinding.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.list.models.FlightListItem;

public abstract class ItemFlightListMoreFlightsBinding extends ViewDataBinding {

    public FlightListItem.MoreFlights mItem;

    public ItemFlightListMoreFlightsBinding(Object _bindingComponent, View _root,
            int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
