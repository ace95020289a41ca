/*
 * Adapts a BaseMviViewModel to the Android lifecycle through AndroidMviViewModel, with intents
 * typed as Any. It is exposed as the itinerary view model interface that the activity injects.
 */
package com.eldevan.mountainview.air.selfserve.exchange.itinerary

import com.eldevan.air.exchange.itinerary.ExchangeConfirmItineraryFlightViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.exchange.itinerary.Effect
import com.eldevan.air.exchange.itinerary.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model),
    ExchangeConfirmItineraryFlightViewModel
