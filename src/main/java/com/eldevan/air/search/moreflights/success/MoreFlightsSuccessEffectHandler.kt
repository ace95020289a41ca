/*
 * Turns each effect from the more-flights success takeover into a fragment action: close dismisses
 * the fragment, and filter opens the flight filters for the outbound fare saved in the fragment's
 * arguments.
 */
package com.eldevan.air.search.moreflights.success

import com.eldevan.air.models.shopping.Fare

internal class MoreFlightsSuccessEffectHandler(
    private val fragment: MoreFlightsSuccessTakeoverFragment,
) : (Effect) -> Unit {

    override operator fun invoke(effect: Effect) {
        when (effect) {
            is Effect.TappedClose -> {
                fragment.dismiss()
            }
            is Effect.TappedFilter -> {
                // If the arguments or the OUTBOUND_FARE_ID entry are missing, showFlightFilters
                // receives null instead of a Fare.Id.
                fragment.coordinator.showFlightFilters(fragment.arguments?.getString("OUTBOUND_FARE_ID")?.let { Fare.Id(it) })
            }
            else -> Unit
        }
        fragment.dismiss()
    }
}
