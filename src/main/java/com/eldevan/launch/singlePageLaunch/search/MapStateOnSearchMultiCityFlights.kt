/*
 * A no-argument function value that calls the delegate's onSearchMultiCityFlights on each
 * invocation.
 */
package com.eldevan.launch.singlePageLaunch.search

class MapStateOnSearchMultiCityFlights(
    private val receiver: ExposedSearchViewModelDelegate,
) : () -> Unit {
    override fun invoke() {
        receiver.onSearchMultiCityFlights()
    }
}
