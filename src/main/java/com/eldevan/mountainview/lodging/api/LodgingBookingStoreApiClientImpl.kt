/*
 * Maps each lodging booking step onto one Retrofit service call: opening and closing a session,
 * scheduling and polling a quote, fetching a price breakdown and booking. Each method builds its
 * request model from its arguments and returns the service's reply. Booking posts the purchase,
 * then hands the reply to PollForPurchase. The Improvement variants repeat that whole booking step
 * through withTries, whose try counter lasts for one call.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.error.NetworkFailureException
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.lodging.api.booking.LodgingBookingStoreApiClient
import com.eldevan.mountainview.lodging.api.booking.quote.converter.toLodgingBreakdown
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollLodgingPriceQuoteRequest
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollLodgingPriceQuoteResponse
import com.eldevan.mountainview.lodging.api.booking.quote.model.PurchaseLodgingRequest
import com.eldevan.mountainview.lodging.api.booking.quote.model.SheduleLodgingPriceQuoteRequest
import com.eldevan.mountainview.lodging.api.booking.quote.model.SheduleLodgingPriceQuoteResponse
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.PriceBreakdownRequest
import com.eldevan.mountainview.lodging.api.booking.session.model.CloseSessionRequest
import com.eldevan.mountainview.lodging.api.booking.session.model.CloseSessionResponse
import com.eldevan.mountainview.lodging.api.booking.session.model.OpenSessionRequest
import com.eldevan.mountainview.lodging.api.booking.session.model.OpenSessionResponse
import com.eldevan.mountainview.lodging.booking.model.PurchaseResponse
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.booking.quote.TeamBuyBookDetails
import com.eldevan.payments.model.UnifiedPaymentMethod
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref

/**
 * True for NetworkFailureException, TimeoutException or any subclass of either, because the checks
 * use is; every other Throwable gives false.
 */
internal fun isNetworkError(e: Throwable) = e is NetworkFailureException || e is TimeoutException

/**
 * Sends the booking calls to the lodging session, quote, breakdown and book endpoints. A purchase
 * is scheduled first and then polled on the same session token.
 */
internal class LodgingBookingStoreApiClientImpl(
    val newarkApiService: NewarkApiV2RetrofitService,
    private val reservationsApi: ReservationsApi
) : LodgingBookingStoreApiClient() {

    override fun openLodgingBookingSession(): Maybe<OpenSessionResponse> =
        newarkApiService.openLodgingBookingSession(OpenSessionRequest())

    override fun closeLodgingBookingSession(sessionId: String): Maybe<CloseSessionResponse> =
        newarkApiService.closeLodgingBookingSession(CloseSessionRequest(sessionId))

    /**
     * The quote payload travels as a plain string next to the session id.
     */
    override fun scheduleLodgingPriceQuote(
        sessionId: String,
        priceQuoteRequest: String
    ): Maybe<SheduleLodgingPriceQuoteResponse> =
        newarkApiService.scheduleLodgingPriceQuote(SheduleLodgingPriceQuoteRequest(sessionId, priceQuoteRequest))

    override fun pollLodgingPriceQuote(sessionId: String): Maybe<PollLodgingPriceQuoteResponse> =
        newarkApiService.pollLodgingPriceQuote(PollLodgingPriceQuoteRequest(sessionId))

    /**
     * Sends the breakdown request and converts the breakdown field of the reply with
     * toLodgingBreakdown; an empty reply stays empty, because map is not called.
     */
    override fun getPriceBreakdown(
        purchaseSessionId: String,
        promoCodes: List<String>,
        paymentMethodId: String,
        includeTravelCredit: Boolean,
        includePromotionalBalance: Boolean,
        requestFreshRate: Boolean
    ): Maybe<LodgingBreakdown> =
        newarkApiService.priceBreakdown(
            PriceBreakdownRequest(purchaseSessionId, promoCodes, paymentMethodId, promoCodes, includePromotionalBalance, requestFreshRate)
        ).map { it.breakdown.toLodgingBreakdown() }

    /**
     * Builds the purchase request from the arguments with no installment plan, then books and
     * polls through book on purchaseSessionId.
     */
    override fun purchaseLodging(
        purchaseSessionId: String,
        promoCode: String?,
        unifiedPaymentMethod: UnifiedPaymentMethod?,
        phoneNumber: String,
        specialRequest: String?,
        acceptedTerms: Boolean,
        travelers: List<String>?,
        teamDetails: TeamBuyBookDetails?,
        paymentIntentId: String?
    ): Maybe<PurchaseResponse> =
        book(purchaseSessionId, PurchaseLodgingRequest(purchaseSessionId, promoCode, unifiedPaymentMethod, phoneNumber, specialRequest, acceptedTerms, travelers, null, chosenBankInstallmentPlan = null))

    /**
     * This shorter overload sends the same request with no special request and with acceptedTerms
     * set to false.
     */
    override fun purchaseLodging(
        purchaseSessionId: String,
        promoCode: String?,
        unifiedPaymentMethod: UnifiedPaymentMethod?,
        phoneNumber: String,
        travelers: List<String>?,
        teamDetails: TeamBuyBookDetails?,
        paymentIntentId: String?
    ): Maybe<PurchaseResponse> =
        book(purchaseSessionId, PurchaseLodgingRequest(purchaseSessionId, promoCode, unifiedPaymentMethod, phoneNumber, null, false, travelers, null, chosenBankInstallmentPlan = null))

    /**
     * The lambda rebuilds the request on each run, so every retry inside withTries posts a new
     * purchase and polls it again.
     */
    override fun purchaseLodgingImprovement(
        purchaseSessionId: String,
        promoCode: String?,
        unifiedPaymentMethod: UnifiedPaymentMethod?,
        phoneNumber: String,
        specialRequest: String?,
        acceptedTerms: Boolean,
        travelers: List<String>?,
        teamDetails: TeamBuyBookDetails?,
        paymentIntentId: String?
    ): Observable<PurchaseResponse> = withTries {
        purchaseLodging(purchaseSessionId, promoCode, unifiedPaymentMethod, phoneNumber, specialRequest, acceptedTerms, travelers, teamDetails, paymentIntentId)
    }

    /**
     * Same retry loop around the shorter purchaseLodging overload, so its retries also send
     * acceptedTerms as false.
     */
    override fun purchaseLodgingImprovement(
        purchaseSessionId: String,
        promoCode: String?,
        unifiedPaymentMethod: UnifiedPaymentMethod?,
        phoneNumber: String,
        travelers: List<String>?,
        teamDetails: TeamBuyBookDetails?,
        paymentIntentId: String?
    ): Observable<PurchaseResponse> = withTries {
        purchaseLodging(purchaseSessionId, promoCode, unifiedPaymentMethod, phoneNumber, travelers, teamDetails, paymentIntentId)
    }

    /**
     * The purchase reply goes to PollForPurchase, built with this client and the session id. If
     * the purchase call completes empty, the poller is never called and the result is empty.
     */
    private fun book(sessionId: String, request: PurchaseLodgingRequest): Maybe<PurchaseResponse> =
        newarkApiService.purchaseLodging(request).flatMap(PollForPurchase(2, this, sessionId))

    /**
     * Five tries shared by all attempts: network errors retry, success or any other error stops.
     */
    private fun withTries(purchase: () -> Maybe<PurchaseResponse>): Observable<PurchaseResponse> {
        // The counter is created once per withTries call and handed to all three helpers. Its
        // count carries across every repeat of this call, and the next purchase starts again at 5.
        val tries = Ref.IntRef().apply { element = 5 }
        // defer calls purchase() again on each subscription, so each repeat sends a fresh booking.
        // onErrorReturn turns a failure into an item so the stream completes and repeat can
        // resubscribe. takeUntil ends the loop after emitting the first item its check accepts.
        return Observable.defer { purchase().toObservable() }
            .onErrorReturn(InnerPurchaseErrorMapper(tries))
            .doOnNext(PurchaseSuccessTriesReset(tries))
            .repeat()
            .takeUntil(TriesExhaustedCheck(tries))
    }
}
