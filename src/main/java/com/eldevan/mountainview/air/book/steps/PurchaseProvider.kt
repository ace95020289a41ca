/*
 * The purchaseManager factory in PurchaseManager hands a provider like this to
 * PurchaseCartManagerImpl, together with a countdown manager and a share saver.
 */
package com.eldevan.mountainview.air.book.steps

import com.google.gson.JsonElement
import com.eldevan.air.book.BookingSession
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.book.steps.purchase.ChosenInstallmentId
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.payments.model.UnifiedPaymentMethod
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The purchase steps of one booking session, called in order: schedule, verify the user actions,
 * complete.
 */
interface PurchaseProvider {
    /**
     * The out projection lets a provider expose a manager of any BookingSession subtype, but
     * callers can only read sessions through it and cannot pass them in.
     */
    val sessionManager: BookingSessionManager<out BookingSession>

    /**
     * The Completable carries no value, so it reports only completion or failure.
     */
    fun schedulePurchase(
        tripTotal: JsonElement?,
        paymentMethod: UnifiedPaymentMethod?,
        chosenInstallment: ChosenInstallmentId?
    ): Completable

    fun verifyUserActions(browserNavigator: BrowserNavigator): Completable

    /**
     * As a Maybe, this may complete empty with no itinerary to share, instead of emitting one or
     * failing.
     */
    fun completePurchase(): Maybe<ShareableItinerary>
}
