/*
 * Declares the launch page view model as a LiveDataViewModel over State and Effect.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SinglePageLaunchViewModel :
    LiveDataViewModel<State, Effect>
