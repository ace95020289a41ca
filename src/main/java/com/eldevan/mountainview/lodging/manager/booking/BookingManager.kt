package com.eldevan.mountainview.lodging.manager.booking

import com.eldevan.mountainview.lodging.booking.model.PurchaseResponse
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.booking.quote.TeamBuyBookDetails
import com.eldevan.payments.model.UnifiedPaymentMethod

import io.reactivex.Maybe

/**
 * Breakdown and purchase read the stored session id, so getPriceQuote must open a session before
 * they are called.
 */
interface BookingManager {

    /**
     * Stores and retrieves session id for backend
     */
    var currentSessionId: String?

    /**
     * Opens a new booking session and requests a price quote for the selected opaque shop request.
     *
     * @return [LodgingPriceQuote]
     */
    fun getPriceQuote(): Maybe<LodgingPriceQuote>

    /**
     * Takes the session id explicitly instead of reading it from storage like the other calls.
     */
    fun pollQuote(sessionId: String): Maybe<LodgingPriceQuote>

    /**
     * Fetches a price breakdown for the current session, incl. any ancillary options chosen.
     */
    fun getPriceBreakdown(
        opaqueAncillary: List<String>,
        opaqueAncillaryContext: String,
        isGuarBooked: Boolean,
        isFmiBooked: Boolean,
        isPreferLowFloor: Boolean
    ): Maybe<LodgingBreakdown>

    /**
     * Sends a purchase request for the current session.
     *
     * @return [PurchaseResponse]
     */
    fun purchaseLodging(
        acceptedTC: String?,
        paymentMethod: UnifiedPaymentMethod?,
        personId: String,
        kayakBookingId: String?,
        usePaymentToken: Boolean,
        ancillaries: List<String>?,
        teamBuyDetails: TeamBuyBookDetails?,
        teamBuyOpaqueShopRequest: String?
    ): Maybe<PurchaseResponse>

    /**
     * Same as the overload above without kayakBookingId and usePaymentToken; it calls a separate
     * API overload.
     */
    fun purchaseLodging(
        acceptedTC: String?,
        paymentMethod: UnifiedPaymentMethod?,
        personId: String,
        ancillaries: List<String>?,
        teamBuyDetails: TeamBuyBookDetails?,
        teamBuyOpaqueShopRequest: String?
    ): Maybe<PurchaseResponse>
}
