/*
 * Wraps any BaseMviViewModel in AndroidMviViewModel typed with the fragment package's State and
 * Effect, so one object can serve as NGSFlightListFragmentViewModel.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.search.flights.list.fragment.Effect
import com.eldevan.air.search.flights.list.fragment.State

class FragmentViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), NGSFlightListFragmentViewModel
