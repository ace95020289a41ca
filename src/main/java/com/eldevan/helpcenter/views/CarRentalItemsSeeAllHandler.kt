/*
 * Hands each TripType it gets to the delegate's accessOnSeeAllClicked via a bound function
 * reference.
 */
package com.eldevan.helpcenter.views

import kotlin.Unit

class CarRentalItemsSeeAllHandler(private val receiver: HelpCenterViewModelDelegate) :
    (TripType) -> Unit {
    override fun invoke(p1: TripType) {
        receiver::accessOnSeeAllClicked.invoke(p1)
    }
}
