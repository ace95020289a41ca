/*
 * Callback that jumps the fragment's flight list to its first position at once, without animation.
 */
package com.eldevan.mountainview.air.shop.list

class FlightListFragmentScrollToTop(
        val flightListFragment: FlightListFragment
) : () -> Unit {
    override fun invoke() {
        flightListFragment.dataBinding.flightList.scrollToPosition(0)
    }
}
