/*
 * Gson model of a booking poll reply that maps its purchaseResult state onto the shared
 * PollingResult status, so a booking poll and a quote poll report progress the same way.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

data class PollBookingResponse(
    @SerializedName("purchaseResult") val purchaseResult: PurchaseResult?,
    @SerializedName("AppBookResponse") val AppBookResponse: ScheduleBookingResponse.BookResponseType,
) : PollingResult {
    override fun getPollStatus(): PollingResult.PollingResponse {
        // A null purchaseResult or Response falls to the else branch and reads as FAILED, never
        // PENDING; UNKNOWN also maps to FAILED rather than to PollingResponse.UNKNOWN.
        return when (purchaseResult?.Response) {
            PurchaseResult.ResponseState.Pending -> PollingResult.PollingResponse.PENDING
            PurchaseResult.ResponseState.Success -> PollingResult.PollingResponse.SUCCESS
            PurchaseResult.ResponseState.Failed -> PollingResult.PollingResponse.FAILED
            PurchaseResult.ResponseState.UNKNOWN -> PollingResult.PollingResponse.FAILED
            else -> PollingResult.PollingResponse.FAILED
        }
    }
}
