/*
 * Stateless singleton Int callback; any value passed to invoke is ignored.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object MultiCityEmptyIntFourth : Function1<Int, Unit> {
    override fun invoke(int: Int) = Unit
}
