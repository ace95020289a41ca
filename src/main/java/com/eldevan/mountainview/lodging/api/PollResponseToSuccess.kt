/*
 * Builds a purchase success from a poll response once that response carries a purchase result.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.lodging.api.booking.quote.model.PollBookingResponse
import com.eldevan.mountainview.lodging.api.converter.getSlimLodgingReservation
import com.eldevan.mountainview.lodging.booking.model.PurchaseResponse

internal object PollResponseToSuccess : (PollBookingResponse) -> PurchaseResponse.PurchaseSuccess? {
    /**
     * Gives null when purchaseResult or its value is absent; otherwise it wraps the slim
     * reservation taken from that value.
     */
    override fun invoke(response: PollBookingResponse) = response.purchaseResult?.value?.let { PurchaseResponse.PurchaseSuccess(it.getSlimLodgingReservation()) }
}
