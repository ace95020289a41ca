/*
 * Exposes the base MVI view model as an Android view model typed with the watch-options State and
 * Effect, so it can serve as AirWatchOptionsViewModel.
 */
package com.eldevan.mountainview.launch.air.watchOptions

import com.eldevan.launch.singlePageLaunch.air.watchOptions.AirWatchOptionsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.launch.singlePageLaunch.air.watchOptions.Effect
import com.eldevan.launch.singlePageLaunch.air.watchOptions.State

internal class ViewModel(delegate: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(delegate), AirWatchOptionsViewModel
