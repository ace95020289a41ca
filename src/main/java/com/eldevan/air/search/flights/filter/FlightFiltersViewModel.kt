/*
 * Ties the filters screen's view model to its State and Effect types.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FlightFiltersViewModel: LiveDataViewModel<State, Effect>
