package com.eldevan.mountainview.mvi.android

import androidx.lifecycle.LiveData

/**
 * Intents go in through postIntent; state and effects come back as LiveData.
 */
interface LiveDataViewModel<Intent, State, Effect> {

    val state: LiveData<State>
    val effect: LiveData<Effect>

    fun postIntent(intent: Intent)
}
