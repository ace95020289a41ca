/*
 * Types the banner view model as a LiveData view model over State and Effect.
 */
package com.eldevan.priceintel.views.pricedrop.flightlist

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceDropFlightsBannerViewModel : LiveDataViewModel<State, Effect>
