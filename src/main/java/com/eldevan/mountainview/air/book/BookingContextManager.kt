/*
 * Describes the shared state of one booking flow. It holds fixed inputs from the shopped trip and
 * search, a passenger list that is only replaced as a whole, and nullable results that later
 * booking steps store and read back.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.search.ShoppedTrip
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseParams
import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.flight.search.context.StartingPoint

interface BookingContextManager {

    fun setPassengers(value: ArrayList<Passenger>)
    val passengers: List<Passenger>
    val shoppingContextId: String
    val startingPoint: StartingPoint
    val shoppedTrip: ShoppedTrip
    val shoppedOfferChoices: List<String>
    /**
     * These three values are nullable, so a reader must handle the case where no step has set them
     * yet.
     */
    var selectTravelersResult: SelectTravelerResult?
    var purchaseParams: PurchaseParams?
    var confirmationDetails: ConfirmationDetailsManagerModels.ConfirmationDetails?

}
