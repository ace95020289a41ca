/*
 * Adapts the MVI base classes to the watch-options interface. A delegate built from the lodging
 * watch reference supplies the behaviour; it is wrapped in the base view model and then in the
 * Android one.
 */
package com.eldevan.mountainview.launch.lodging.watchOptions

import com.eldevan.launch.singlePageLaunch.lodging.watchOptions.WatchOptionsDelegate
import com.eldevan.launch.singlePageLaunch.lodging.watchOptions.WatchOptionsViewModel
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.launch.singlePageLaunch.lodging.watchOptions.Effect
import com.eldevan.launch.singlePageLaunch.lodging.watchOptions.State

internal class ViewModel(
    reference: LodgingWatchReference
) : AndroidMviViewModel<Any, State, Effect>(
    BaseMviViewModel(WatchOptionsDelegate(reference))
), WatchOptionsViewModel
