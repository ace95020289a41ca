/*
 * Runs after a redirect completes. It syncs the payment methods manager with the state, then keeps
 * the state unchanged and emits a Pay effect for an alternate payment method. That method is built
 * from the session id, provider, Adyen payment data and redirect details.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change

import com.adyen.checkout.components.ActionComponentData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.eldevan.payments.model.UnifiedPaymentMethod
import org.json.JSONObject

class PayWithRedirectionState(private val delegate: UPCViewModelDelegate, private val sessionId: String, private val paymentProvider: String, private val details: JSONObject, private val actionComponentData: ActionComponentData, private val paymentMethodType: String) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        //Update the payment methods manager with the current selection and the available payment methods
        with(delegate.getPaymentMethodsManager) {
            selectedPaymentMethod = innerState.selectedPaymentMethod
            availablePaymentMethods = innerState.paymentsMethods
        }

        val apmSessionData = UnifiedPaymentMethod.AlternatePaymentMethod.SessionId(
                sessionId,
                paymentProvider
        )
        // The same session id and provider go into both the session data and the payment token.
        val token = UnifiedPaymentMethod.PaymentMethodToken(sessionId, paymentProvider)
        val apmProviderProperties = UnifiedPaymentMethod.AlternatePaymentMethod.ProviderProperties(
                actionComponentData.paymentData,
                Gson().fromJson<JsonElement>(
                        details.toString(),
                        JsonElement::class.java
                )
        )

        // The Pay effect gets null as its second argument and a bound reference to the delegate's
        // onPaymentErrorModalRetryAction as its third.
        return delegate.withEffects(
                innerState,
                Effect.Pay(
                        UnifiedPaymentMethod.AlternatePaymentMethod(
                                sessionId = apmSessionData,
                                paymentToken = token,
                                providerProperties = apmProviderProperties,
                                paymentMethodType = paymentMethodType
                        ),
                        null,
                        delegate::onPaymentErrorModalRetryAction,
                ),
        )
    }
}
