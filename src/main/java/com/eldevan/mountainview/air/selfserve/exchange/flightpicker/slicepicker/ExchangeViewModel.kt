/*
 * Wraps a BaseMviViewModel as an Android view model with untyped intents and flight-list State and
 * Effect types, and exposes it as an NGSFlightListViewModel.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.slicepicker

import com.eldevan.air.search.flights.list.NGSFlightListViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.search.flights.list.Effect
import com.eldevan.air.search.flights.list.State

class ExchangeViewModel(model: BaseMviViewModel<*, *, *>): AndroidMviViewModel<Any, State, Effect>(model),
                                                                         NGSFlightListViewModel
