/*
 * Callbacks through which the seat-selection step hands its next move to a coordinator.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.air.seats.SeatsSelection

interface SeatsSelectionCoordinator {
    fun onOpenSeatsMapWebView(numPassengers : Int,isCityMap : Boolean)
    fun onStartSeatsSelection()
    /**
     * Payment can continue either with a SeatsSelection or without one; the price breakdown needs
     * the selection too.
     */
    fun onContinueToPaymentWithSeats(seatsSelection: SeatsSelection)
    fun onContinueToPaymentWithoutSeats()
    fun onViewSeatsPriceBreakdown(seatsSelection: SeatsSelection)
}
