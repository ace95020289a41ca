/*
 * Declares the RxJava contract for pricing and buying a lodging stay. Single-result calls return
 * Maybe, which may complete empty instead of emitting. The improvement purchases return
 * Observable, which can emit several PurchaseResponse values. Every call except openBookingSession
 * and pollQuote takes a purchaseSessionId string.
 */
package com.eldevan.mountainview.lodging.booking.api

import com.eldevan.mountainview.lodging.booking.model.PurchaseResponse
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.booking.quote.TeamBuyBookDetails
import com.eldevan.payments.model.UnifiedPaymentMethod
import io.reactivex.Maybe
import io.reactivex.Observable

interface LodgingBookingApi {

    /**
     * The three Boolean flags have no defaults, so every caller must state travel credit,
     * promotional balance and fresh-rate choices explicitly.
     */
    fun getPriceBreakdown(
        purchaseSessionId: String,
        promoCodes: List<String>,
        paymentMethodId: String,
        includeTravelCredit: Boolean,
        includePromotionalBalance: Boolean,
        requestFreshRate: Boolean
    ): Maybe<LodgingBreakdown>

    /**
     * Needs both the session and a roomListRequestId, whereas pollQuote asks by roomListRequestId
     * alone.
     */
    fun getLodgingPriceQuote(
        purchaseSessionId: String,
        roomListRequestId: String
    ): Maybe<LodgingPriceQuote>

    fun openBookingSession(): Maybe<String>
    /**
     * Takes the session id and emits a Boolean; because it returns a Maybe, it may also complete
     * with no value.
     */
    fun closeBookingSession(purchaseSessionId: String): Maybe<Boolean>

    fun purchaseLodging(
        purchaseSessionId: String,
        promoCode: String?,
        unifiedPaymentMethod: UnifiedPaymentMethod?,
        phoneNumber: String,
        specialRequest: String?,
        acceptedTerms: Boolean,
        travelers: List<String>?,
        teamDetails: TeamBuyBookDetails?,
        paymentIntentId: String?
    ): Maybe<PurchaseResponse>

    /**
     * This overload drops specialRequest and acceptedTerms; the remaining parameters keep the same
     * order and nullability as the fuller form.
     */
    fun purchaseLodging(
        purchaseSessionId: String,
        promoCode: String?,
        unifiedPaymentMethod: UnifiedPaymentMethod?,
        phoneNumber: String,
        travelers: List<String>?,
        teamDetails: TeamBuyBookDetails?,
        paymentIntentId: String?
    ): Maybe<PurchaseResponse>

    fun purchaseLodgingImprovement(
        purchaseSessionId: String,
        promoCode: String?,
        unifiedPaymentMethod: UnifiedPaymentMethod?,
        phoneNumber: String,
        specialRequest: String?,
        acceptedTerms: Boolean,
        travelers: List<String>?,
        teamDetails: TeamBuyBookDetails?,
        paymentIntentId: String?
    ): Observable<PurchaseResponse>

    fun purchaseLodgingImprovement(
        purchaseSessionId: String,
        promoCode: String?,
        unifiedPaymentMethod: UnifiedPaymentMethod?,
        phoneNumber: String,
        travelers: List<String>?,
        teamDetails: TeamBuyBookDetails?,
        paymentIntentId: String?
    ): Observable<PurchaseResponse>

    fun pollQuote(roomListRequestId: String): Maybe<LodgingPriceQuote>
}
