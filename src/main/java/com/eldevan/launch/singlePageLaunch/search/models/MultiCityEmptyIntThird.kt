/*
 * Singleton Int callback; invoke drops the given number and returns Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object MultiCityEmptyIntThird : Function1<Int, Unit> {
    override fun invoke(int: Int) = Unit
}
