/*
 * Bundles a lodging list, location inventory counts and an optional deal of the day into one
 * immutable value.
 */
package com.eldevan.mountainview.lodging.list.model

import com.eldevan.mountainview.lodging.lodging.model.DealOfTheDayDetails
import com.eldevan.mountainview.lodging.lodging.model.Lodging

data class ListLodgingsAvailabilityResponse(
    val lodgingList: List<Lodging>,
    val locationInventoryStats: LocationInventoryStats,
    val dealOfTheDay: DealOfTheDayDetails?
)
