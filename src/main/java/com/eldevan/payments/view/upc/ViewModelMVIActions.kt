package com.eldevan.payments.view.upc

import com.adyen.checkout.components.ActionComponentData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.model.OpenSessionStatus
import com.eldevan.payments.model.PriceInfo

/**
 * Replaces the price the component shows and pays; the rest of the state is kept.
 */
fun updatePriceInfoAction(
    delegate: UPCViewModelDelegate,
    priceInfo: PriceInfo,
): (InnerState) -> Change<InnerState, Effect> = { state ->
    delegate.asChange(state.copy(priceInfo = priceInfo))
}

/**
 * A card was added: the methods are reloaded and the new card is marked as added in this session,
 * so it is paid without a CVV step.
 */
suspend fun onNewCardCreatedAction(sessionId: String?, delegate: UPCViewModelDelegate) {
    NewCardCreatedAction(delegate, sessionId)()
}

/**
 * A redirect came back with no saved session to check: the paying state ends.
 */
fun onRedirectionCompleteAction(delegate: UPCViewModelDelegate): (InnerState) -> Change<InnerState, Effect> = { state ->
    delegate.asChange(state.copy(isBunnyRunning = false))
}

/**
 * A redirect came back for a saved session: its status is checked with the redirect's details,
 * then the APM payment is handed to the host screen. Without details nothing happens.
 */
suspend fun onRedirectionCompleteCoroutine(
    actionComponentData: ActionComponentData,
    delegate: UPCViewModelDelegate,
    cartId: String,
    paymentProvider: String,
    paymentMethodType: String,
) {
    val details = actionComponentData.details ?: return
    delegate.openSessionManager.getOpenSessionStatus(
        cartId,
        paymentProvider,
        OpenSessionStatus.Parameters.AdyenApmParameters(
            Gson().fromJson(details.toString(), JsonElement::class.java),
            actionComponentData.paymentData
        )
    ).onSuccess {
        delegate.enqueue(
            PayWithRedirectionState(
                delegate = delegate,
                sessionId = cartId,
                paymentProvider = paymentProvider,
                details = details,
                actionComponentData = actionComponentData,
                paymentMethodType = paymentMethodType
            )
        )
    }.onFailure { error ->
        delegate.handleOpenSessionError("Couldn't get open session status", error)
    }
}
