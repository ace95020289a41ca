/*
 * Wraps a prediction state so invoking this runs its changeFilters callback.
 */
package com.eldevan.air.search.prediction

class ChangeFiltersAction(private val state: State.Prediction) : Function0<Unit> {
    override fun invoke(): Unit = state.changeFilters.invoke()
}
