/*
 * Carries out more-flights effects against the takeover fragment. A close tap only dismisses it. A
 * button tap is tracked by its tracking name, then the fragment is dismissed and the outbound fare
 * id from its arguments goes to the coordinator. Any other effect is ignored.
 */
package com.eldevan.air.search.moreflights

import com.eldevan.air.models.shopping.Fare

class MoreFlightsEffectHandler(
    private val fragment: MoreFlightsTakeoverFragment,
) : (Effect) -> Unit {

    override operator fun invoke(effect: Effect) {
        when (effect) {
            is Effect.TappedClose -> fragment.dismiss()
            is Effect.TappedButton -> {
                fragment.tracker.trackOnTappedSelection(effect.button.trackingName)
                fragment.apply {
                    // Dismiss first, then hand the outbound fare (if any) to the coordinator.
                    dismiss()
                    coordinator.showMoreFlightsSuccessTakeover(
                        arguments?.getString("OUTBOUND_FARE_ID")?.let(Fare::Id)
                        )
                }
            }
            else -> {}
        }
    }
}
