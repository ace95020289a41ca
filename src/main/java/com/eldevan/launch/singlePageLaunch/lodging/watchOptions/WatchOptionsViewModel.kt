/*
 * View model contract typed to this sheet's State and Effect.
 */
package com.eldevan.launch.singlePageLaunch.lodging.watchOptions

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface WatchOptionsViewModel: LiveDataViewModel<State, Effect>
