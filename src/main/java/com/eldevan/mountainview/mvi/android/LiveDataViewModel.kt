package com.eldevan.mountainview.mvi.android

import androidx.lifecycle.LiveData

/**
 * State and effects come back as LiveData. Intents go in through the postIntent of the implementing
 * view model (see AndroidMviViewModel), which an interface declares where its callers post them.
 */
interface LiveDataViewModel<State, Effect> {

    val state: LiveData<State>
    val effect: LiveData<Effect>
}
