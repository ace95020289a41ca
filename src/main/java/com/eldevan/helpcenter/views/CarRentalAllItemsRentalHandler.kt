/*
 * Wraps each CarRental it is called with in an OnCarRentalItemClicked, built with the delegate,
 * and enqueues it on that delegate.
 */
package com.eldevan.helpcenter.views

import com.eldevan.ground.model.CarRental
import kotlin.Unit

class CarRentalAllItemsRentalHandler(private val receiver: HelpCenterViewModelDelegate) :
    (CarRental) -> Unit {
    override fun invoke(p1: CarRental) {
        receiver.enqueue(OnCarRentalItemClicked(receiver, p1))
    }
}
