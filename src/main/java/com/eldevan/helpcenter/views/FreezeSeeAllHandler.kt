/*
 * Sends the TripType it is invoked with to the delegate's accessOnSeeAllClicked through a bound
 * reference.
 */
package com.eldevan.helpcenter.views

import kotlin.Unit

class FreezeSeeAllHandler(private val receiver: HelpCenterViewModelDelegate) : (TripType) -> Unit {
    override fun invoke(type: TripType) {
        receiver::accessOnSeeAllClicked.invoke(type)
    }
}
