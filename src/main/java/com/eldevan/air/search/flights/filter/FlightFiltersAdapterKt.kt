/*
 * Supplies the DiffUtil item callback for FilterItem lists: an item keeps its identity while its
 * subtype stays the same, and it is redrawn when its value changes.
 */
@file:JvmName("FlightFiltersAdapterKt")

package com.eldevan.air.search.flights.filter

import androidx.recyclerview.widget.DiffUtil

val diffCallback = object : DiffUtil.ItemCallback<FilterItem>() {
    override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
        // Identity comes from subtype alone, so any two items of the same subtype match.
        return when (oldItem) {
            is FilterItem.Airlines -> newItem is FilterItem.Airlines
            is FilterItem.Airports -> newItem is FilterItem.Airports
            is FilterItem.ZeroDollarsChanges -> newItem is FilterItem.ZeroDollarsChanges
            is FilterItem.StopsAndDuration -> newItem is FilterItem.StopsAndDuration
            is FilterItem.BasicAndLcc -> newItem is FilterItem.BasicAndLcc
            is FilterItem.DepartureArrivalTime -> newItem is FilterItem.DepartureArrivalTime
        }
    }

    override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
        // Compares with equals, so a changed item of the same subtype is rebound in place.
        return oldItem == newItem
    }
}
