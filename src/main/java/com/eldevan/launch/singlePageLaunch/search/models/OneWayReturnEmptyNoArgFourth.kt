/*
 * Stateless singleton no-argument callback; invoke returns Unit without side effects.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object OneWayReturnEmptyNoArgFourth : Function0<Unit> {
    override fun invoke() = Unit
}
