/*
 * Same wrapper as FragmentViewModel, but typed with the list package's State and Effect so it can
 * serve as NGSFlightListViewModel.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.search.flights.list.NGSFlightListViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.search.flights.list.Effect
import com.eldevan.air.search.flights.list.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), NGSFlightListViewModel
