/*
 * Queues an OnCarRentalItemClicked on the delegate for every CarRental passed in, giving the
 * action both the delegate and the rental.
 */
package com.eldevan.helpcenter.views

import com.eldevan.ground.model.CarRental
import kotlin.Unit

class CarRentalItemsListRentalHandler(private val receiver: HelpCenterViewModelDelegate) :
    (CarRental) -> Unit {
    override fun invoke(p1: CarRental) {
        receiver.enqueue(OnCarRentalItemClicked(receiver, p1))
    }
}
