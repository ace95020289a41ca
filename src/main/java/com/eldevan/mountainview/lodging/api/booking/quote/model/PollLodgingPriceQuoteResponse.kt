/*
 * Gson model of a price quote poll reply whose status is read directly from the body's Response
 * field.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

class PollLodgingPriceQuoteResponse(
    @SerializedName("AppQuoteResponse") val AppQuoteResponse: AppQuoteResponseState,
    @SerializedName("body") val body: PollPriceQuoteBody?
) : PollingResult {
    override fun getPollStatus(): PollingResult.PollingResponse {
        // A missing body gives UNKNOWN, whereas PollBookingResponse turns missing data into
        // FAILED.
        return body?.response ?: PollingResult.PollingResponse.UNKNOWN
    }
}
