/*
 * A shared no-op callback for wherever a hotel-search () -> Unit handler is required.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object EmptyHotelSearchCallback : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
