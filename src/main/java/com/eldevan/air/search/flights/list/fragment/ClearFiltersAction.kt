/*
 * Clears the flight filters for the delegate's slice direction when invoked as a no-argument
 * callback.
 */
package com.eldevan.air.search.flights.list.fragment

class ClearFiltersAction(
    private val delegate: NGSFlightListFragmentViewModelDelegate
) : () -> Unit {

    override fun invoke() =
        delegate.run {
            flightFiltersManager.clearFilters(sliceDirection)
        }

}
