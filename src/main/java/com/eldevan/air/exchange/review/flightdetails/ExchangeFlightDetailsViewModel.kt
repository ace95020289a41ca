/*
 * Ties the flight details State and Effect to a LiveData view model.
 */
package com.eldevan.air.exchange.review.flightdetails

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ExchangeFlightDetailsViewModel : LiveDataViewModel<State, Effect>
