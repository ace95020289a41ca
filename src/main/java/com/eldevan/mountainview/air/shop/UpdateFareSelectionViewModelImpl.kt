/*
 * Builds the fare upgrade takeover's view model by wrapping the given delegate in a base MVI view
 * model and then in the Android MVI adapter, exposing its state and effects.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.upgradetakeover.UpdateFareSelectionViewModel
import com.eldevan.air.search.upgradetakeover.UpgradeFareSelectionViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.search.upgradetakeover.Effect
import com.eldevan.air.search.upgradetakeover.State

internal class UpdateFareSelectionViewModelImpl(
    delegate: UpgradeFareSelectionViewModelDelegate
): AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(delegate)), UpdateFareSelectionViewModel
