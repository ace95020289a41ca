/*
 * Runs one of two bodies chosen by classId: 0 turns a captured search delegate and a Boolean input
 * into a HotelMultiRoomAvailableUpdate, and any other value fills a captured tracking wrapper from
 * the exchange provider's current dates, route and option.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeContextProviderImpl
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class SlimSearchViewModelDelegateLambda10(val captured: Any?, val classId: Int) : Function1<Any?, Any?> {

    // classId selects which of the merged lambda bodies runs.
    override fun invoke(input: Any?): Any? {
        return when (classId) {
            0 -> {
                val delegate = captured as SlimSearchViewModelDelegate
                // A null input fails this cast, before the update's own non-null assertion is ever
                // reached.
                val isHotelMultiRoomAvailable = input as Boolean
                HotelMultiRoomAvailableUpdate(delegate, isHotelMultiRoomAvailable)
            }
            else -> {
                val impl = captured as TripExchangeContextProviderImpl
                val wrapper = input as ContextualMixpanelWrapper
                val datesOption = impl.exchangeTravelDates.value
                var trackable: Trackable? = null
                // Each flag is true only when the subject holds an option whose value is set.
                wrapper.put("exchange_dates_changed", datesOption?.value != null)
                val routeOption = impl.exchangeRoute.value
                wrapper.put("exchange_airport_changed", routeOption?.value != null)
                val exchangeOptionValue = impl.exchangeOption.value
                // The trackable stays null unless both the option and its value exist, and null is
                // then passed on.
                if (exchangeOptionValue != null) {
                    val exchangeOption = exchangeOptionValue.value
                    if (exchangeOption != null) {
                        trackable = exchangeOption.trackingProperties
                    }
                }
                wrapper.appendTrackingArgs(trackable)
            }
        }
    }
}
