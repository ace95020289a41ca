/*
 * Drives a booking's purchase step through one purchase endpoint. Each call first loads the
 * current session and sends its token in a typed request. Scheduling sends the trip total, payment
 * method and chosen installment. Verifying polls for a required action and may open a card-check
 * link in a web view. Completing confirms that the required actions are done, then polls for the
 * purchase result as an itinerary. The casts assume the endpoint answers each request with the
 * matching response subtype.
 */
package com.eldevan.mountainview.air.book.steps

import com.google.gson.JsonElement
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.api.legacyPollingToMaybe
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.book.steps.purchase.ChosenInstallmentId
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseApi
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseRequest
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseResponse
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.air.book.steps.purchase.UserAction
import com.eldevan.payments.model.UnifiedPaymentMethod

import io.reactivex.Completable
import io.reactivex.Maybe

class PurchaseProviderImpl(
        val purchaseApi: PurchaseApi,
        override val sessionManager: BookingSessionManager<LegacyBookingSession>
): BasePurchaseProviderImpl() {

    override fun completePurchase(): Maybe<ShareableItinerary> {
        // Two requests run in order: the UserActionCompleted check, then the PurchaseResult poll.
        // A response of another subtype makes the cast throw, which the stream carries as its
        // error.
        return sessionManager.getSession().flatMapMaybe { session ->
            purchaseApi.purchase(PurchaseRequest.UserActionCompleted(session.token))
                .map { it as PurchaseResponse.UserActionCompleted }
                .map {
                    // every required user action has to be done before the purchase result is requested
                    if (!it.isComplete)
                        // Throwing here ends the chain before any PurchaseResult request is sent.
                        throw BookingStepUnexpectedError("Incomplete required actions", IllegalStateException("Incomplete required steps"))
                    it
                }
                .flatMap { purchaseApi.purchase(PurchaseRequest.PurchaseResult(session.token)) }
                .map { it as PurchaseResponse.PollPurchaseResult }
                .map { it.purchaseResult }
                .legacyPollingToMaybe()
        }
    }

    override fun schedulePurchase(tripTotal: JsonElement?, paymentMethod: UnifiedPaymentMethod?,
                         chosenInstallment: ChosenInstallmentId?): Completable {
        // The response body is discarded, so callers only learn completion or error. The literal
        // false is passed as the third request argument.
        return sessionManager.getSession().flatMapMaybe { session ->
                    purchaseApi.purchase(PurchaseRequest.Schedule(session.token,
                        tripTotal,
                        false,
                        paymentMethod,
                        chosenInstallment))
                }.map { Unit }.ignoreElement()
    }

    override fun verifyUserActions(browserNavigator: BrowserNavigator): Completable {
        // Polling uses an interval of 10 and a timeout of 120, in the units legacyPollingToMaybe
        // applies.
        return sessionManager.getSession().flatMapMaybe { session ->
            purchaseApi.purchase(
                PurchaseRequest.UserActionRequired(session.token)
            )
        }.map { it as PurchaseResponse.PollUserActionRequired }
            .map { it.action }
            .legacyPollingToMaybe(pollingInterval = 10, timeout = 120)
            // Opens the card check of an ExternalCardVerification; an Unknown action fails.
            .map {
                // NoAction maps to Unit, so the step completes without opening the browser.
                when (it) {
                    is UserAction.NoAction -> Unit
                    is UserAction.ExternalCardVerification -> browserNavigator.openLinkInFramelessWebView(it.url)
                    is UserAction.Unknown -> throw BookingStepUnexpectedError("Unknown user action required", IllegalStateException("API returned " + it.value))
                }
            }
            .ignoreElement()
    }

}
