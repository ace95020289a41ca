/*
 * Declares the actions a flights screen can ask for: flight list info, showing a takeover, date
 * selection and filter selection for an optional selected fare.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Fare
import com.eldevan.hopper_ui.api.TakeoverData

internal interface FlightsCoordinator {
    fun onNGSFlightListInfo()

    fun onShowTakeover(takeoverData: TakeoverData)
    fun selectDates(tripType: TripType?)
    fun selectFilters(
        selectedId: Fare.Id?,
        ref: String,
    )
}
