/*
 * Stateless singleton no-argument callback; invoke performs no work, simply returns Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object CarsTabEmptyNoArgSecond : Function0<Unit> {
    override fun invoke() = Unit
}
