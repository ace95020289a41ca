/*
 * Poll request for a price quote that fixes the state to AppQuoteRequestState.POLL and passes only
 * the session id to BasePriceQuoteRequest.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

class PollLodgingPriceQuoteRequest(sessionId: String) :
    BasePriceQuoteRequest(AppQuoteRequestState.POLL, sessionId)
