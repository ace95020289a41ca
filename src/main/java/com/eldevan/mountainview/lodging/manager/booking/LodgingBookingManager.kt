/*
 * Keeps one booking session in use across the quote, ancillary, breakdown and purchase calls to
 * the booking API. The session id lives in SessionPrefs and is read and written through
 * currentSessionId, so it outlasts this object. getPriceQuote opens a fresh session and quotes
 * inside it. The ancillary, breakdown and purchase calls reuse whatever id is stored when they
 * run, so they belong after a quote. pollQuote alone takes its session id from the caller.
 */
package com.eldevan.mountainview.lodging.manager.booking

import com.eldevan.mountainview.lodging.booking.api.LodgingBookingApi
import com.eldevan.mountainview.lodging.booking.model.PurchaseResponse
import com.eldevan.mountainview.lodging.booking.quote.LodgingAncillaryPrice
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote

import io.reactivex.Maybe

class LodgingBookingManager(
    private val sessionPrefs: SessionPrefs,
    private val bookingApi: LodgingBookingApi
) : BookingManager {

    /**
     * There is no cache here: each get and set goes straight to SessionPrefs.
     */
    override var currentSessionId: String?
        get() = sessionPrefs.retrieveSessionId()
        set(id) {
            sessionPrefs.persistSessionId(id)
        }

    override fun openSession(): Maybe<String> {
        // Close any previous session before opening a new one
        currentSessionId?.takeIf { it.isNotEmpty() }?.let {
            bookingApi.closeBookingSession(it)
        }
        return bookingApi.openBookingSession()
                .doOnSuccess { currentSessionId = it }
    }

    override fun closeCurrentSession() {
        currentSessionId?.let {
            // The stored id is cleared before the close call, so it is dropped locally whatever
            // that call returns.
            currentSessionId = null
            bookingApi.closeBookingSession(it)
        }
    }

    /**
     * Each quote opens a new session, closing the previous stored one first.
     */
    override fun getPriceQuote(quoteRequest: String): Maybe<LodgingPriceQuote> =
        openSession().flatMap { currentSessionId ->
            bookingApi.getLodgingPriceQuote(currentSessionId, quoteRequest)
        }

    override fun pollQuote(sessionId: String): Maybe<LodgingPriceQuote> =
            bookingApi.pollQuote(sessionId)

    override fun getLodgingAncillaryPrice(opaqueAncillary: List<String>, opaqueAncillaryContext: String): Maybe<LodgingAncillaryPrice> =
            bookingApi.getLodgingAncillaryPrice(currentSessionId ?: "", opaqueAncillary, opaqueAncillaryContext)

    override fun getPriceBreakdown(opaqueAncillary: List<String>, opaqueAncillaryContext: String): Maybe<LodgingBreakdown> =
            bookingApi.getPriceBreakdown(currentSessionId ?: "", opaqueAncillary, opaqueAncillaryContext)

    override fun purchaseLodging(
        paymentId: String,
        personId: String,
        chosenTip: String?,
        includeVipSupport: Boolean,
        chosenInsurance: String?,
    ): Maybe<PurchaseResponse> =
        bookingApi
            .purchaseLodging(
                currentSessionId ?: "",
                paymentId,
                personId,
                chosenTip,
                includeVipSupport,
                chosenInsurance
            )

}
