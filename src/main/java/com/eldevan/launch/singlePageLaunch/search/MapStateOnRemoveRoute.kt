/*
 * Forwards each route index, unchanged, to the delegate's onRemoveRoute, exposed as an (Int) ->
 * Unit.
 */
package com.eldevan.launch.singlePageLaunch.search

class MapStateOnRemoveRoute(
    private val receiver: ExposedSearchViewModelDelegate,
) : (Int) -> Unit {
    override fun invoke(routeIndex: Int) {
        receiver.onRemoveRoute(routeIndex)
    }
}
