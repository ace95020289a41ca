/*
 * Selector that reads the direction field from a picker State.
 */
package com.eldevan.air.exchange.ftc.picker

object StateDirectionSelector : Function1<State, Any?> {
    override fun invoke(state: State): Any? {
        return state.direction
    }
}
