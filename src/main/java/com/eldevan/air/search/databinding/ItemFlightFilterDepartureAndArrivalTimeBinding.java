/*
 * Holds the departure-and-arrival time item for its binding; the constructor only passes its
 * arguments on to the base class.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.filter.FilterItem;

public abstract class ItemFlightFilterDepartureAndArrivalTimeBinding extends ViewDataBinding {
    public FilterItem.DepartureArrivalTime mItem;

    public ItemFlightFilterDepartureAndArrivalTimeBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
