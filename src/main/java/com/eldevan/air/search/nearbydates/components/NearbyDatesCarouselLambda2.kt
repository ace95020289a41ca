/*
 * Forwards each call to the wrapped no-argument action.
 */
package com.eldevan.air.search.nearbydates.components

internal class NearbyDatesCarouselLambda2(private val action: Function0<Unit>) : Function0<Unit> {
    public override fun invoke() {
        action.invoke()
    }
}
