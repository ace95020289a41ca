/*
 * Reacts to state published by a remote UI error modal. The JSON response is parsed with Gson into
 * a PaymentErrorModalScreenState. If that state carries an action, the action is forwarded to the
 * booking coordinator as a retry action.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.payments.model.PaymentErrorModalScreenState
import com.eldevan.remote_ui.loader.PublishStateHandler

class RemoteUiErrorModalHandler(
    private val gson: Gson,
    private val bookingCoordinator: BookingCoordinator
) : PublishStateHandler {

    override fun publishState(response: JsonObject) {
        // A null action returns early, so the coordinator is not called.
        val action = gson.fromJson(response, PaymentErrorModalScreenState::class.java).action ?: return
        bookingCoordinator.onPaymentErrorModalRetryAction(action)
    }
}
