/*
 * Ties the flight-list banner view model to the State and Effect types.
 */
package com.eldevan.air.priceintel.pricedrop.flightlist

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceDropFlightsBannerViewModel : LiveDataViewModel<State, Effect>
