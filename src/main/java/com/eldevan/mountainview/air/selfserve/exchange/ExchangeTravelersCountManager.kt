package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.exchange.TripExchangeContextProvider
import com.eldevan.air.models.PassengerType
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.travelers.TravelersCountManager
import io.reactivex.Observable

class ExchangeTravelersCountManager(val contextProvider: TripExchangeContextProvider): TravelersCountManager {

    /**
     * Only adults are counted; other passenger types never appear in the map, so a trip with two
     * adults and a child reports two adults.
     */
    override val travelers: Observable<TravelersCount> =
        contextProvider.passenger
            .map { passengers ->
                TravelersCount(
                    mapOf(
                        PassengerType.adult to passengers.count { traveler -> traveler.type == PassengerType.adult }
                    )
                )
            }

    /**
     * The context provider is the only source of counts, so calls here change nothing.
     */
    override fun setTravelers(travelersCount: TravelersCount) {
        // No-op: travelers come from the exchange context
    }
}
