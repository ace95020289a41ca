/*
 * Wraps two captured values in a single-argument function whose behaviour depends on classId: id 0
 * forwards to SearchHomesIterable.appendFunnelTracking, and any other id maps a PurchaseResponse
 * to the next LoadPaymentViewModelDelegate state. The payment path reads the error modal manager
 * and booking context from the delegate. It may build a remote UI link for a payment error modal
 * and counts modal retries on the shared booking context before choosing the state to emit.
 */
package com.eldevan.mountainview.models.routereport

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.lodging.booking.model.PurchaseResponse
import com.eldevan.mountainview.lodging.context.RemoteUIErrorModalData
import com.eldevan.mountainview.lodging.lodging.model.PaymentErrorModalRequest
import com.eldevan.mountainview.lodging.payment.load.Effect
import com.eldevan.mountainview.lodging.payment.load.LoadPaymentViewModelDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

// Runs one of two lambda bodies, chosen by classId, over the two captured values.
class SearchHomesIterableLambda1(
    private val classId: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?
) : (Any?) -> Any? {
    /**
     * Captures and argument are cast on every call without checks, so a mismatched type throws
     * ClassCastException, as does a null secondCapture in either branch.
     */
    override fun invoke(argument: Any?): Any? {
        when(this.classId) {
            0 -> { return SearchHomesIterable.appendFunnelTracking(
                firstCapture as Trackable?,
                secondCapture as SearchHomesIterable,
                argument as ContextualMixpanelWrapper
            ) }
            else -> { return invokeImpl(
                firstCapture as PurchaseResponse?,
                secondCapture as LoadPaymentViewModelDelegate,
                argument as LoadPaymentViewModelDelegate.InnerState
            ) }
        }
    }

    /**
     * Success sets the first flag to false and stores the reservation while keeping the other
     * fields; a null or any other response type returns the current state unchanged.
     */
    private fun invokeImpl(
        response: PurchaseResponse?,
        delegate: LoadPaymentViewModelDelegate,
        state: LoadPaymentViewModelDelegate.InnerState
    ): Change<LoadPaymentViewModelDelegate.InnerState, Effect> =
        when (response) {
            is PurchaseResponse.PurchaseSuccess ->
                delegate.asChange(
                    LoadPaymentViewModelDelegate.InnerState(
                        false,
                        response.reservation,
                        state.error,
                        state.ignoreRemoteuiHandler,
                        state.isRemoteuiModalFailure
                    )
                )
            is PurchaseResponse.Error -> {
                val serverException = response.serverException
                var change: Change<LoadPaymentViewModelDelegate.InnerState, Effect>? = null
                // Only a DetailedServerException can lead to the remote modal; other exceptions
                // reach the default change below.
                val error = serverException as? DetailedServerException
                if (error != null) {
                    val paymentErrorModalManager = delegate.paymentErrorModalManager
                    // Remote UI link carrying the payment error modal request, or null when the error has none.
                    val link: JsonObject? = run {
                        // CardDeclined shares the PaymentError type; any other code, such as
                        // "Timeout", leaves link null and so yields the default change.
                        val type = when (error.code) {
                            "FraudAutoReject" -> PaymentErrorModalRequest.PaymentErrorType.FraudAutoReject
                            "PaymentError" -> PaymentErrorModalRequest.PaymentErrorType.PaymentError
                            "CardDeclined" -> PaymentErrorModalRequest.PaymentErrorType.PaymentError
                            "InsufficientFunds" -> PaymentErrorModalRequest.PaymentErrorType.InsufficientFunds
                            else -> return@run null
                        }
                        val ui = error.errorHandler as? DetailedServerException.ErrorHandler.RemoteUi
                            ?: return@run null
                        val getPaymentMethodsManager = paymentErrorModalManager.getPaymentMethodsManager
                        // Without a selected method carrying an opaque value there is no request
                        // body, so no link.
                        val opaqueValue = getPaymentMethodsManager.selectedPaymentMethod?.opaqueValue
                            ?: return@run null
                        // asJsonObject throws if the opaque value parses to something other than a
                        // JSON object.
                        val selectedPaymentMethod = JsonParser.parseString(opaqueValue).asJsonObject
                        // Methods without an opaque value are dropped from the list.
                        val availablePaymentMethods = getPaymentMethodsManager.availablePaymentMethods
                            .mapNotNull { method ->
                                method.opaqueValue?.let { JsonParser.parseString(it).asJsonObject }
                            }
                        val request = PaymentErrorModalRequest(type, selectedPaymentMethod, availablePaymentMethods)
                        // The body is added to the handler's own link object, so the error itself
                        // is changed; a repeat call replaces the existing body member.
                        ui.link.also {
                            it.add("body", paymentErrorModalManager.gson.toJsonTree(request).asJsonObject)
                        }
                    }
                    if (link != null) {
                        val bookingHotelContext = delegate.bookingHotelContext
                        val handledBookRemoteUIErrorModal = bookingHotelContext.handledBookRemoteUIErrorModal
                        // The counter is raised only when a handler exists, and before the
                        // comparison: from 0 the first error makes it 1 and the second 2, both
                        // invoking the handler, while the third makes it 3 and takes the else
                        // branch.
                        change = if (handledBookRemoteUIErrorModal != null &&
                            ++bookingHotelContext.bookRemoteuiErrorModalRetriesCount <= 2
                        ) {
                            handledBookRemoteUIErrorModal.invoke(RemoteUIErrorModalData(error, link))
                            // Sets isRemoteuiModalFailure, leaves ignoreRemoteuiHandler false and
                            // stores the server error.
                            delegate.asChange(
                                LoadPaymentViewModelDelegate.InnerState(false, null, serverException, false, true)
                            )
                        } else {
                            // With no handler or retries used up, ignoreRemoteuiHandler is set
                            // instead.
                            delegate.asChange(
                                LoadPaymentViewModelDelegate.InnerState(false, null, serverException, true, false)
                            )
                        }
                    }
                }
                // Default for errors without a usable link: reservation cleared, error stored,
                // both remote UI flags false.
                change ?: delegate.asChange(
                    LoadPaymentViewModelDelegate.InnerState(false, null, response.serverException, false, false)
                )
            }
            else ->
                delegate.asChange(state)
        }
}
