/*
 * Singleton Int callback; invoke ignores the given number and returns Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object MultiCityEmptyIntFifth : Function1<Int, Unit> {
    override fun invoke(int: Int) = Unit
}
