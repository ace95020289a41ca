package com.eldevan.mountainview.launch.air.watchOptions

import com.eldevan.launch.singlePageLaunch.air.watchOptions.AirWatchOptionsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Wraps the MVI delegate in an Android ViewModel behind AirWatchOptionsViewModel.
 */
internal class ViewModel(delegate: BaseMviViewModel<*>) : AndroidMviViewModel(delegate), AirWatchOptionsViewModel
