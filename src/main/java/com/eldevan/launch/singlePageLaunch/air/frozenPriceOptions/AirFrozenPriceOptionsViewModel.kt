/*
 * Fixes the frozen price options view model to this screen's State and Effect types.
 */
package com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AirFrozenPriceOptionsViewModel : LiveDataViewModel<State, Effect>
