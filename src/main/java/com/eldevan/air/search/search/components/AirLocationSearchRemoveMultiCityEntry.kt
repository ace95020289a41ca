/*
 * Binds a fixed index to the removal callback, giving a no-argument action for that entry.
 */
package com.eldevan.air.search.search.components

internal class AirLocationSearchRemoveMultiCityEntry(
    private val onRemoveMultiCityEntry: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        onRemoveMultiCityEntry(index)
    }
}
