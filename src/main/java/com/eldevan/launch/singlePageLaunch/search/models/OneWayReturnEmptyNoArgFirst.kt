/*
 * Singleton no-argument function object whose invoke has no effect, returning Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object OneWayReturnEmptyNoArgFirst : Function0<Unit> {
    override fun invoke() = Unit
}
