/*
 * Runs a booking purchase as three provider calls in fixed order (scheduling the payment,
 * verifying user actions through the browser navigator, then completing it) and emits the
 * resulting itinerary. An error at any stage skips the later ones. Once an itinerary arrives, its
 * post-booking save is launched on a separate coroutine scope, so the Maybe emits without waiting
 * for the save.
 */
package com.eldevan.mountainview.air.book.steps

import com.google.gson.JsonElement
import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.air.share.PostBookingShareSaverManager
import com.eldevan.browser.BrowserNavigator
import com.eldevan.error.NetworkFailureException
import com.eldevan.mountainview.air.book.steps.purchase.ChosenInstallmentId
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.payments.model.UnifiedPaymentMethod

import io.reactivex.Completable
import io.reactivex.Maybe

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PurchaseCartManagerImpl(
    val purchaseProvider: PurchaseProvider,
    val countdownManager: CountdownManager,
    val postBookingShareSaverManager: PostBookingShareSaverManager,
    defaultDispatcher: CoroutineDispatcher
) : PurchaseManager {

    /**
     * Built on the injected dispatcher; each successful purchase launches its post-booking save
     * here, outside the Rx chain.
     */
    val coroutineScope = CoroutineScope(defaultDispatcher)

    override fun completePurchase(
        nonce: JsonElement?,
        method: UnifiedPaymentMethod?,
        installmentId: ChosenInstallmentId?,
        rebook: RebookingFlowType.ChfarRebook?,
        browserNavigator: BrowserNavigator
    ): Maybe<ShareableItinerary> {
        // This runs when the method is called, not on subscription, so the countdown stops even if
        // the purchase is never subscribed or fails.
        countdownManager.job?.cancel()

        // Network failures are tagged with the name of the step that failed
        val pay = purchaseProvider.schedulePurchase(nonce, method, installmentId)
            .onErrorResumeNext { error: Throwable ->
                Completable.error(
                    if (error is NetworkFailureException) {
                        // The first stage retags unconditionally, because no earlier step can have
                        // set a source.
                        NetworkFailureException(error.message, error.url, "schedulePurchase", error.cause)
                    } else {
                        error
                    }
                )
            }.andThen(purchaseProvider.verifyUserActions(browserNavigator))
            .onErrorResumeNext { error: Throwable ->
                Completable.error(
                    if (error is NetworkFailureException && error.source == null) {
                        // The null-source check keeps an upstream tag, so a schedulePurchase
                        // failure passes through here still naming "schedulePurchase".
                        NetworkFailureException(error.message, error.url, "verifyUserActions", error.cause)
                    } else {
                        error
                    }
                )
            }.andThen(
                purchaseProvider.completePurchase()
            ).onErrorResumeNext { error: Throwable ->
                Maybe.error<ShareableItinerary>(
                    if (error is NetworkFailureException && error.source == null) {
                        // The same rule applies here: non-network errors and already-tagged
                        // failures pass through unchanged.
                        NetworkFailureException(error.message, error.url, "completePurchase", error.cause)
                    } else {
                        error
                    }
                )
            }

        // An empty completion emits nothing and skips the save.
        return pay.doOnSuccess { itinerary ->
            coroutineScope.launch { saveItineraryForPostBooking(postBookingShareSaverManager, itinerary) }
        }
    }
}
