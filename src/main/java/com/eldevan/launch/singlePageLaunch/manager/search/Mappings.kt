/*
 * Converts an autocomplete LocationOption into a ground availability search location id.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.autocomplete.Id
import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.model.AvailabilitySearchParams

fun LocationOption.toAvailabilitySearchParamsLocation(): AvailabilitySearchParams.LocationId? {
    val label = label
    // Lodging and unknown ids give null; flight ids map with their code, and grounds ids with
    // their selection, each carrying the label.
    return when (val id = id) {
        is Id.Lodgings, is Id.Unknown -> null
        is Id.Flight -> AvailabilitySearchParams.LocationId.Flight(id.code, label)
        is Id.Grounds -> AvailabilitySearchParams.LocationId.Grounds(id.groundSelection, label)
    }
}
