package com.eldevan.launch.singlePageLaunch.air.watchOptions

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * A view model that exposes State and Effect through the LiveData view model interface.
 */
internal interface AirWatchOptionsViewModel : LiveDataViewModel<State, Effect>
