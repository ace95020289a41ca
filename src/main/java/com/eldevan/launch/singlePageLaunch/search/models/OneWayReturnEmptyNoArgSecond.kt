/*
 * Stateless singleton no-argument callback; each invoke call does nothing, returning Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object OneWayReturnEmptyNoArgSecond : Function0<Unit> {
    override fun invoke() = Unit
}
