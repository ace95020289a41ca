/*
 * Passes the received TripType straight to the delegate's accessOnSeeAllClicked through a bound
 * reference.
 */
package com.eldevan.helpcenter.views

import kotlin.Unit

class AirItemsSeeAllHandler(private val receiver: HelpCenterViewModelDelegate) :
    (TripType) -> Unit {
    override fun invoke(p1: TripType) {
        receiver::accessOnSeeAllClicked.invoke(p1)
    }
}
