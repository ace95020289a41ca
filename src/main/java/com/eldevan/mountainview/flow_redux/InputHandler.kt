/*
 * Turns one input plus the current state into a flow of outcomes.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.Flow

interface InputHandler<I: Input, S: State> {
    fun handleInputs(i: I, s: S): Flow<Outcome>
}
