/*
 * Declares one coordinator type that joins the seat selection, seat map, payment, payment method
 * and loader contracts, so a single object can serve every one of them.
 */
package com.eldevan.mountainview.air.selfserve.seats

import com.eldevan.air.seats.SeatMap
import com.eldevan.air.seats.map.SeatMapCoordinator
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionCoordinator
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentCoordinator
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodCoordinator

interface PostBookingSeatsSelectionCoordinator : SeatsSelectionCoordinator, SeatMapCoordinator, PostBookingSeatsPaymentCoordinator, PostBookingSeatsPaymentMethodCoordinator, LoaderCoordinator {
    /**
     * Receives the seat map only in its available form, once the selection has loaded.
     */
    fun onSeatsSelectionLoaded(seatsSelection: SeatMap.Available)
}
