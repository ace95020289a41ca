/*
 * Identifies a lodging watch by lodging id and travel dates. Java serialization needs TravelDates,
 * and any non-null criteria, to be Serializable too.
 */
package com.eldevan.mountainview.lodging.watch.model

import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

import java.io.Serializable

data class LodgingWatchReference(
    val lodgingId: String,
    val travelDates: TravelDates,
    val lodgingSearchCriteria: LodgingSearchCriteria?
) : Serializable
