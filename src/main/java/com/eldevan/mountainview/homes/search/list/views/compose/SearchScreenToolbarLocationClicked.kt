/*
 * Adapts a location-click callback to a no-argument function that forwards each call.
 */
package com.eldevan.mountainview.homes.search.list.views.compose

internal class SearchScreenToolbarLocationClicked(
    private val onLocationClicked: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onLocationClicked.invoke()
    }

}
