/*
 * Sealed base, so the handler's and reducer's when expressions must cover each state.
 */
package com.eldevan.mountainview.sample_app.mvi

import com.eldevan.mountainview.flow_redux.State

sealed class ExampleState : State
