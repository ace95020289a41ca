/*
 * Decides whether a sorted flight slice is hidden by the current filters. Each filter category is
 * nullable, and a null category rejects nothing; a slice is dropped as soon as any present
 * category rejects it.
 */
package com.eldevan.air.search

import com.eldevan.air.search.filters.Filters

private fun Filters.filterOut(value: SortedFlightsManager.SliceData): Boolean {
    // Slices with a pinned promotion index stay visible whatever filters are set.
    if (value.ignoresFilters) {
        return false
    }

    // Short-circuit OR, so the remaining checks are skipped once one category rejects the slice.
    return zeroDollarsChanges.filterOut(value) ||
            airline.filterOut(value) ||
            stops.filterOut(value) ||
            layoverDuration.filterOut(value) ||
            arrivalTime.filterOut(value) ||
            departureTime.filterOut(value) ||
            excludeBasicAndLcc.filterOut(value) ||
            onlyExclusiveFares.filterOut(value)
}

private val SortedFlightsManager.SliceData.ignoresFilters: Boolean
    get() = promotionDetail?.pinnedIndex != null

/**
 * Keeps only slices whose airline code is in the allowed set; an empty set drops every slice.
 */
private fun Filters.Airline?.filterOut(value: SortedFlightsManager.SliceData): Boolean =
    this != null && value.slice.airline.code !in validAirlineCodes

private fun Filters.ZeroDollarsChanges?.filterOut(value: SortedFlightsManager.SliceData): Boolean =
    this != null && value.informationTags.none { it.type == SortedFlightsManager.InformationTag.Type.ZeroDollarsChanges }

/**
 * Bounds are inclusive: with minimum 60 and maximum 180, a layover of 180 stays and 181 is
 * dropped; a present but disabled filter keeps everything.
 */
private fun Filters.LayoverDuration?.filterOut(value: SortedFlightsManager.SliceData): Boolean =
    this != null && enabled && value.sorts.layoverDuration.let {
        it < minimum || it > maximum
    }

private fun Filters.Stops?.filterOut(value: SortedFlightsManager.SliceData): Boolean =
    this != null && value.sorts.stops > maximumStops

private fun Filters.ArrivalTime?.filterOut(value: SortedFlightsManager.SliceData): Boolean =
    this != null && value.slice.arrival.let {
        it < minimum || it > maximum
    }

private fun Filters.DepartureTime?.filterOut(value: SortedFlightsManager.SliceData): Boolean =
    this != null && value.slice.departure.let {
        it < minimum || it > maximum
    }

/**
 * Drops slices whose shelf rating value is exactly 0.
 */
private fun Filters.ExcludeBasicAndLcc?.filterOut(value: SortedFlightsManager.SliceData): Boolean =
    this != null && value.shelfRating.value == 0

private fun Filters.OnlyExclusiveFares?.filterOut(value: SortedFlightsManager.SliceData): Boolean =
    this != null && !value.fare.isVi
