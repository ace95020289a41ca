/*
 * Each CarRental it receives becomes an OnCarRentalItemClicked, built with the delegate, that is
 * enqueued on that same delegate.
 */
package com.eldevan.helpcenter.views

import com.eldevan.ground.model.CarRental
import kotlin.Unit

class CarRentalItemsRentalHandler(private val receiver: HelpCenterViewModelDelegate) :
    (CarRental) -> Unit {
    override fun invoke(p1: CarRental) {
        receiver.enqueue(OnCarRentalItemClicked(receiver, p1))
    }
}
