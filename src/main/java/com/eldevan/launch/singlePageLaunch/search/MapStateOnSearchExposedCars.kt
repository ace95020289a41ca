/*
 * Lets callers hold the delegate's onSearchExposedCars as a function value; each invocation hands
 * the AvailabilitySearchParams to the delegate unchanged.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.ground.model.AvailabilitySearchParams

class MapStateOnSearchExposedCars(
    private val receiver: ExposedSearchViewModelDelegate,
) : (AvailabilitySearchParams) -> Unit {
    override fun invoke(searchParams: AvailabilitySearchParams) {
        receiver.onSearchExposedCars(searchParams)
    }
}
