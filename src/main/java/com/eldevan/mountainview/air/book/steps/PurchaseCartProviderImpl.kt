/*
 * The purchase runs as two steps that share the schedule field: schedulePurchase stores the
 * Schedule response, and completePurchase reads it to poll for the result. The two must therefore
 * run in that order on the same instance. verifyUserActions adds no step between them, since it
 * completes at once.
 */
package com.eldevan.mountainview.air.book.steps

import com.google.gson.JsonElement
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.ShoppingCartBookingSession
import com.eldevan.api.StringValue
import com.eldevan.api.legacyPollingToMaybe
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.book.steps.purchase.ChosenInstallmentId
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCartApi
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCartRequest
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCartResponse
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.payments.model.UnifiedPaymentMethod
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Shopping-cart purchase: schedules with the stored quote ids and the session's idempotency key,
 * then polls the result with the fulfillment session the schedule returned.
 */
class PurchaseCartProviderImpl(
    val api: PurchaseCartApi,
    bookingSessionManager: BookingSessionManager<*>,
    val shoppingCartQuoteManager: ShoppingCartQuoteManager,
) : BasePurchaseProviderImpl() {

    /**
     * The constructor's manager becomes the base class's session manager, and schedulePurchase
     * reads the current session from it.
     */
    override val sessionManager = bookingSessionManager

    /**
     * This stays null until a schedule succeeds. If completePurchase runs before then,
     * fromCallable returns null, the Maybe completes empty and no poll is sent.
     */
    private var schedule: PurchaseCartResponse.Schedule? = null

    /**
     * Quote data is zipped with the current session. The session cast throws unless it is a
     * ShoppingCartBookingSession, and a response other than Schedule throws in map. Only the
     * stored schedule survives, because the returned Completable drops the value.
     */
    override fun schedulePurchase(tripTotal: JsonElement?, paymentMethod: UnifiedPaymentMethod?,
                                  chosenInstallment: ChosenInstallmentId?): Completable =
        shoppingCartQuoteManager.requireQuoteData()
            .zipWith(sessionManager.getSession()) { quoteData, session -> quoteData to session as ShoppingCartBookingSession }
            .flatMapMaybe { (quoteData, session) ->
                api.purchase(PurchaseCartRequest.Schedule(tripTotal, false, paymentMethod, chosenInstallment,
                    quoteData.quoteId, quoteData.quoteSessionId, StringValue(session.idempotencyKey)))
            }
            .map { it as PurchaseCartResponse.Schedule }
            .doOnSuccess { schedule = it }
            .ignoreElement()

    /**
     * The cart API takes no user-action request, so there is nothing to verify on this path.
     */
    override fun verifyUserActions(browserNavigator: BrowserNavigator): Completable = Completable.complete()

    /**
     * Polls with the stored quote id and fulfillment session id. A response that is not a
     * PollPurchaseResult throws ClassCastException, and its purchase result is handed to
     * legacyPollingToMaybe.
     */
    override fun completePurchase(): Maybe<ShareableItinerary> =
        Maybe.fromCallable { schedule }
            .flatMap { api.purchase(PurchaseCartRequest.PurchaseResult(it.quoteId, it.fulfillmentSessionId)) }
            .map { (it as PurchaseCartResponse.PollPurchaseResult).purchaseResult }
            .legacyPollingToMaybe()
}
