/*
 * Binds the price filter's MVI contract to an Android view model by wrapping the delegate in
 * BaseMviViewModel, passing it to AndroidMviViewModel and exposing it as PriceFilterViewModel.
 */
package com.eldevan.mountainview.lodging.filter.price

import com.eldevan.mountainview.lodging.filter.price.PriceFilterViewModelMvi.Action
import com.eldevan.mountainview.lodging.filter.price.PriceFilterViewModelMvi.Effect
import com.eldevan.mountainview.lodging.filter.price.PriceFilterViewModelMvi.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * The alias is private, so it is visible only in this file.
 */
private typealias Dependencies = PriceFilterViewModelDelegate

internal class ViewModel(delegate: Dependencies) : AndroidMviViewModel<PriceFilterViewModelMvi.Action, PriceFilterViewModelMvi.State, PriceFilterViewModelMvi.Effect>(BaseMviViewModel(delegate)), PriceFilterViewModel
