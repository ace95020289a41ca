/*
 * Singleton Int callback whose invoke discards its argument, returning only Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object MultiCityEmptyIntFirst : Function1<Int, Unit> {
    override fun invoke(int: Int) = Unit
}
