/*
 * A no-op function object for places that need a () -> Unit callback.
 */
package com.eldevan.launch.singlePageLaunch.search.models

object HotelSearchEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
