/*
 * Suspends while the open-session status is fetched with the redirect details and payment data.
 * The order is fixed: a progress action is queued first. On failure only the error handler runs.
 * On success the completed action is queued, followed by the reducer that emits the payment.
 */
package com.eldevan.payments.view.upc

import com.adyen.checkout.components.ActionComponentData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.eldevan.payments.model.OpenSessionStatus

suspend fun UPCViewModelDelegate.redirectionComplete(
        actionComponentData: ActionComponentData,
        sessionId: String,
        paymentProvider: String,
        paymentMethodType: String
) {
    // Without details, nothing is queued and no status request is made.
    val details = actionComponentData.details ?: return
    enqueue(RedirectionProgressAction(this))

    // The details are converted to a Gson JsonElement, the same way PayWithRedirectionState does
    // later.
    val  openSessionStatus = openSessionManager.getOpenSessionStatus(
            sessionId,
            paymentProvider,
            OpenSessionStatus.Parameters.AdyenApmParameters(
                    Gson().fromJson<JsonElement>(details.toString(), JsonElement::class.java),
                    actionComponentData.paymentData
            )
    )

    // On failure no payment reducer is queued; the error handler gets a message and the failure's
    // exception.
    if (openSessionStatus.isFailure) {
        handleOpenSessionError("Couldn't get open session status", openSessionStatus.exceptionOrNull())
        return
    }

    enqueue(RedirectionCompletedAction(this))
    enqueue(
            PayWithRedirectionState(
                    delegate = this,
                    sessionId = sessionId,
                    paymentProvider = paymentProvider,
                    details = details,
                    actionComponentData = actionComponentData,
                    paymentMethodType = paymentMethodType
            )
    )
}
