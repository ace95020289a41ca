/*
 * Maps each FilterItem kind to its own row layout, with diffCallback driving list diffs.
 */
package com.eldevan.air.search.flights.filter

import androidx.databinding.DataBindingComponent
import com.eldevan.air.search.R
import com.eldevan.databinding.recyclerview.DataBindingAdapter

internal class FlightFiltersAdapter: DataBindingAdapter<FilterItem, DataBindingComponent>(diffCallback) {

    /**
     * The layout resource id doubles as the view type, so rows of different kinds never reuse each
     * other's views.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FilterItem.ZeroDollarsChanges -> R.layout.item_flight_filter_zero_dollars_changes
        is FilterItem.Airlines -> R.layout.item_flight_filter_airlines
        is FilterItem.StopsAndDuration -> R.layout.item_flight_filter_stops_and_duration
        is FilterItem.BasicAndLcc -> R.layout.item_flight_filter_basic_and_lcc
        is FilterItem.DepartureArrivalTime -> R.layout.item_flight_filter_departure_and_arrival_time
        is FilterItem.Airports -> R.layout.item_flight_filter_airports
    }

}
