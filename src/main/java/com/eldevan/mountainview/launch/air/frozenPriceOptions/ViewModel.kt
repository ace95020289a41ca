/*
 * Adapts a generic MVI model to the Android view model type that the frozen-price options screen
 * injects.
 */
package com.eldevan.mountainview.launch.air.frozenPriceOptions

import com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.AirFrozenPriceOptionsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.Effect
import com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.State

/**
 * The input type is Any, so any input object is accepted at compile time.
 */
internal class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model),
    AirFrozenPriceOptionsViewModel
