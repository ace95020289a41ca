package com.eldevan.mountainview.air.shop

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.PredictionManager
import com.eldevan.loadable.Success
import com.eldevan.mountainview.secretgift.Query
import com.eldevan.mountainview.secretgift.QueryProvider
import io.reactivex.Observable

class QueryProviderImpl(private val predictionManager: PredictionManager) : QueryProvider {

    /**
     * Each emission maps to a query, so subscribers get Query.Empty for any non-Success loadable
     * instead of no item.
     */
    override val secretGiftFlowWQuery: Observable<Query>
        get() = predictionManager.prediction
                    .map { loadable ->
                        if (loadable is Success) loadable.params.query else Query.Empty
                    }

    /**
     * Only the destination code, dates and adult and child counts carry over, and isFamilyFriendly
     * is always false.
     */
    private val FlightSearchParams.query: Query
        get() = Query.Air(
                destinationIata = route.destination.code,
                dates = travelDates.secretGiftDates,
                guests = Query.Air.LodgingGuestCount(
                        adultCount = passengers.adults,
                        childrenCount = passengers.children,
                        isFamilyFriendly = false
                )
        )

    /**
     * The when covers both date kinds, and a round trip keeps its departure and return dates.
     */
    private val TravelDates.secretGiftDates: Query.Air.TravelDates
        get() =
            when (this) {
                is TravelDates.OneWay -> Query.Air.TravelDates.OneWayDates(departure)
                is TravelDates.RoundTrip -> Query.Air.TravelDates.RoundTripDates(
                        departure = departure,
                        `return` = `return`
                )
            }
}
