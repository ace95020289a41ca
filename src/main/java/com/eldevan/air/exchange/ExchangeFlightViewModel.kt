/*
 * Binds the exchange view model contract to State and Effect through LiveDataViewModel.
 */
package com.eldevan.air.exchange

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ExchangeFlightViewModel : LiveDataViewModel<State, Effect>
