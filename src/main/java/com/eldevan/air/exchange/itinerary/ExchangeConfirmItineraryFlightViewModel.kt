/*
 * Contract for view models publishing itinerary State and Effect streams.
 */
package com.eldevan.air.exchange.itinerary

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ExchangeConfirmItineraryFlightViewModel : LiveDataViewModel<State, Effect> {
}
