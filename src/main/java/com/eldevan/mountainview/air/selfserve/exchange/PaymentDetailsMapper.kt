package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import com.eldevan.mountainview.air.getItinerary

// Looks up the booked itinerary and reads the card type and number shown for its payment.
internal class PaymentDetailsMapper: (Itinerary.Id) -> PassengerPricing.TotalPricing.PaymentDetails {

    override fun invoke(id: Itinerary.Id): PassengerPricing.TotalPricing.PaymentDetails {
        val itinerary = getItinerary(id.value)
        // Card type and number are both null when the itinerary has no payment.
        return PassengerPricing.TotalPricing.PaymentDetails(itinerary.payment?.cardType, itinerary.payment?.numberDisplay)
    }
}
