package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.exchange.TripExchangeContextProvider
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.travelers.TravelersCountManager
import io.reactivex.Observable

class ExchangeTravelersCountManager(val contextProvider: TripExchangeContextProvider): TravelersCountManager {

    /**
     * Priced passengers carry no type, so every passenger is counted as an adult.
     */
    override val travelers: Observable<TravelersCount> =
        contextProvider.passenger
            .map { passengers ->
                TravelersCount(adults = passengers.passengers.size)
            }

    /**
     * The context provider is the only source of counts, so calls here change nothing.
     */
    override fun setTravelers(travelersCount: TravelersCount) {
        // No-op: travelers come from the exchange context
    }
}
