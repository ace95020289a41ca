/*
 * Declares the screen's contract: no actions, a State holding prices, a loading flag and load
 * callbacks, and one LoadFreshURL effect.
 */
package com.eldevan.mountainview.lodging.details.alternateProviders.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

object AlternateProvidersView {
    sealed class Action{

    }

    data class State constructor (
        val model: ViewRoomsModel,
        val loading : Boolean,
        val onLoadStarted: () -> Unit,
        val onLoadFinished: () -> Unit
    )
    sealed class Effect {
        object LoadFreshURL: Effect()
    }

    interface AlternateProvidersViewModel : LiveDataViewModel<State, Effect>
}
