/*
 * Stateless singleton no-argument callback; invoke returns Unit without side effects.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object FlightsTabEmptyNoArgThird : Function0<Unit> {
    override fun invoke() = Unit
}
