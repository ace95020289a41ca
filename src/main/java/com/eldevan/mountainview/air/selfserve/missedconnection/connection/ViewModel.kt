/*
 * Adapts the shared MVI view model to the Android base view model and exposes it under the
 * interface the connection screen injects.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.connection

import com.eldevan.air.missedconnectionrebook.connection.RebookingConnectionViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.missedconnectionrebook.connection.Effect
import com.eldevan.air.missedconnectionrebook.connection.State

/**
 * Takes the base model with any type arguments, fixes State and Effect, and uses Any for the first
 * type parameter.
 */
class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), RebookingConnectionViewModel
