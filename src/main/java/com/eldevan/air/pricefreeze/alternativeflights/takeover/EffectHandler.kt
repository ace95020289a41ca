/*
 * Runs takeover effects against the held fragment, either starting its coordinator or dismissing
 * it.
 */
package com.eldevan.air.pricefreeze.alternativeflights.takeover

internal class EffectHandler(
    private val fragment: AlternativeFlightsTakerOverFragment,
) : (Effect) -> Unit {

    override fun invoke(effect: Effect){
        // Other effect types are ignored.
        when (effect) {
            is Effect.OpenShopWithSimilarFlights -> fragment.coordinator.start()
            is Effect.Dismiss -> fragment.dismiss()
            else -> Unit
        }
    }
}
