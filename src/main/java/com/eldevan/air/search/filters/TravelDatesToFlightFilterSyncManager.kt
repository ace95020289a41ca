/*
 * Contract for updating the outbound flight filters after the travel dates change.
 */
package com.eldevan.air.search.filters

import com.eldevan.air.models.TravelDates

interface TravelDatesToFlightFilterSyncManager {

    fun updateOutboundFilterForNewTravelDates(oldTravelDates: TravelDates, newTravelDates: TravelDates)
}
