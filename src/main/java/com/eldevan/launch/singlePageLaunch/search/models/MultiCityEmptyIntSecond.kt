/*
 * Singleton Int function object whose invoke has no effect, returning Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object MultiCityEmptyIntSecond : Function1<Int, Unit> {
    override fun invoke(int: Int) = Unit
}
