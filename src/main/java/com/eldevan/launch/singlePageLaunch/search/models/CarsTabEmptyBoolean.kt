/*
 * Singleton Boolean callback whose invoke ignores the given state and returns Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object CarsTabEmptyBoolean : Function1<Boolean, Unit> {
    override fun invoke(state: Boolean) = Unit
}
