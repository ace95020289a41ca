/*
 * Binds an index and route into a one-Int handler; the Int passed to invoke is ignored in favor of
 * the captured pair.
 */
package com.eldevan.air.search.search.components

import com.eldevan.air.search.models.MultiCityRoute

internal class AirLocationSearchOpenFlightPicker(
    private val onOpenFlightPicker: (Int, MultiCityRoute) -> Unit,
    private val index: Int,
    private val route: MultiCityRoute,
) : (Int) -> Unit {

    override fun invoke(it: Int) {
        onOpenFlightPicker(index, route)
    }
}
