/*
 * Singleton no-argument function object whose invoke performs no work, returning Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object HotelTabEmptyNoArgSecond : Function0<Unit> {
    override fun invoke() = Unit
}
