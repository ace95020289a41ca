/*
 * Maps search params to a change that points the search at one chosen nearby date when it runs.
 * The params are kept, except that the trip becomes one-way on that date and the shop id becomes
 * the date's.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState
import com.eldevan.air.search.nearbydates.NearbyDate
import com.eldevan.mountainview.mvi.base.Change

internal class NearbyDateClickMapper(
    private val delegate: NGSFlightListViewModelDelegate,
    private val date: NearbyDate.Loaded
) : (FlightSearchParams) -> (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(flightSearchParams: FlightSearchParams): (InnerState) -> Change<InnerState, Effect> = { state ->
        delegate.searchParamsProvider?.flightSearchParams =
                flightSearchParams.copy(travelDates = TravelDates.OneWay(date.date), shopId = ShopId(date.shopId))
        delegate.asChange(state)
    }

}
