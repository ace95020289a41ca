/*
 * Forwards each route index, unchanged, to the delegate's onSwapMCLocations, exposed as an (Int)
 * -> Unit.
 */
package com.eldevan.launch.singlePageLaunch.search

class MapStateOnSwapMCLocations(
    private val receiver: ExposedSearchViewModelDelegate,
) : (Int) -> Unit {
    override fun invoke(routeIndex: Int) {
        receiver.onSwapMCLocations(routeIndex)
    }
}
