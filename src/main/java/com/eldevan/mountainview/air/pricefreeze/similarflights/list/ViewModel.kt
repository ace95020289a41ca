/*
 * Android-facing view model for the similar-flights list. It wraps the shared delegate in
 * BaseMviViewModel, adapts it through AndroidMviViewModel with the State and Effect types, and
 * exposes it as SimilarFlightsListViewModel.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.list

import com.eldevan.air.pricefreeze.similarflights.list.SimilarFlightsListViewModel
import com.eldevan.air.pricefreeze.similarflights.list.SimilarFlightsListViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.similarflights.list.Effect
import com.eldevan.air.pricefreeze.similarflights.list.State

internal class ViewModel(delegate: SimilarFlightsListViewModelDelegate) :
    AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(delegate)), SimilarFlightsListViewModel
