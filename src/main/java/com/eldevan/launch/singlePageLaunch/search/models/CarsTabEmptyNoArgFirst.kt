/*
 * Stateless singleton no-argument callback; calling invoke does nothing and returns Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object CarsTabEmptyNoArgFirst : Function0<Unit> {
    override fun invoke() = Unit
}
