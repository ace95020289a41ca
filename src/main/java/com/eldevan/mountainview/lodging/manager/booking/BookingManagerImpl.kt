/*
 * Runs the lodging booking calls against the booking API and keeps the backend session id in
 * SessionPrefs. Getting a quote opens a new session, stores its id, then waits for a selected
 * opaque request that carries a shop request string before asking for the quote. The breakdown and
 * purchase calls read that stored id, so they rely on getPriceQuote having run first.
 */
package com.eldevan.mountainview.lodging.manager.booking

import com.eldevan.mountainview.lodging.booking.api.LodgingBookingApi
import com.eldevan.mountainview.lodging.booking.model.PurchaseResponse
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.booking.quote.TeamBuyBookDetails
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.payments.model.UnifiedPaymentMethod

import io.reactivex.Maybe

class BookingManagerImpl(
    private val sessionPrefs: SessionPrefs,
    private val bookingApi: LodgingBookingApi,
    private val opaqueRequestManager: SelectedLodgingOpaqueShopRequestManager
) : BookingManager {

    /**
     * There is no backing field here; each read and write goes straight to SessionPrefs, so this
     * always reflects what those prefs currently hold.
     */
    override var currentSessionId: String?
        get() = sessionPrefs.retrieveSessionId()
        set(value) {
            sessionPrefs.persistSessionId(value)
        }

    override fun getPriceBreakdown(
        opaqueAncillary: List<String>,
        opaqueAncillaryContext: String,
        isGuarBooked: Boolean,
        isFmiBooked: Boolean,
        isPreferLowFloor: Boolean
    ): Maybe<LodgingBreakdown> {
        // A missing session id is sent as an empty string instead of stopping the call here.
        val sessionId = sessionPrefs.retrieveSessionId() ?: ""
        return bookingApi.getPriceBreakdown(sessionId, opaqueAncillary, opaqueAncillaryContext, isGuarBooked, isFmiBooked, isPreferLowFloor)
    }

    override fun getPriceQuote(): Maybe<LodgingPriceQuote> {
        val sessionId = sessionPrefs.retrieveSessionId()
        if (!sessionId.isNullOrEmpty()) bookingApi.closeBookingSession(sessionId)

        return bookingApi.openBookingSession()
            .doOnSuccess {
                // Assigning the property stores the new id before the quote request is built, so
                // later breakdown and purchase calls use this session.
                currentSessionId = it
            }
            .flatMap { openedSessionId ->
                opaqueRequestManager.getSelectedLodgingOpaqueRequest()
                    .filter { it.opaqueShopRequest != null }
                    .map { it.opaqueShopRequest as String }
                    .firstElement()
                    .flatMap { quoteRequest ->
                        bookingApi.getLodgingPriceQuote(openedSessionId, quoteRequest)
                    }
            }
    }

    override fun pollQuote(sessionId: String): Maybe<LodgingPriceQuote> {
        return bookingApi.pollQuote(sessionId)
    }

    override fun purchaseLodging(
        acceptedTC: String?,
        paymentMethod: UnifiedPaymentMethod?,
        personId: String,
        kayakBookingId: String?,
        usePaymentToken: Boolean,
        ancillaries: List<String>?,
        teamBuyDetails: TeamBuyBookDetails?,
        teamBuyOpaqueShopRequest: String?
    ): Maybe<PurchaseResponse> {
        val sessionId = sessionPrefs.retrieveSessionId() ?: ""
        return bookingApi.purchaseLodging(sessionId, acceptedTC, paymentMethod, personId, kayakBookingId, usePaymentToken, ancillaries, teamBuyDetails, teamBuyOpaqueShopRequest)
    }

    override fun purchaseLodging(
        acceptedTC: String?,
        paymentMethod: UnifiedPaymentMethod?,
        personId: String,
        ancillaries: List<String>?,
        teamBuyDetails: TeamBuyBookDetails?,
        teamBuyOpaqueShopRequest: String?
    ): Maybe<PurchaseResponse> {
        // This uses the same empty-string fallback as the other overload, but it sends no booking
        // id or payment-token flag.
        val sessionId = sessionPrefs.retrieveSessionId() ?: ""
        return bookingApi
            .purchaseLodging(sessionId, acceptedTC, paymentMethod, personId, ancillaries, teamBuyDetails, teamBuyOpaqueShopRequest)
    }
}
