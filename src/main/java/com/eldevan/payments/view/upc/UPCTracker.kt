/*
 * Sends payment-component analytics events to Mixpanel. Each method starts from a UPCEvent, merges
 * in the current context map, adds its own properties and passes the result to the tracker.
 * Callers should set context before tracking, because every event reads it at send time. The
 * companion extension turns a Purpose into a caller label.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.model.Purpose
import com.eldevan.payments.view.upc.model.UPCMode
import com.eldevan.tracking.MixpanelTracker
import java.util.Locale

class UPCTracker(val mixpanelTracker: MixpanelTracker) {

    /**
     * Source and amounts of the open payment component, sent with each event.
     */
    var context: Map<String, Any?> = emptyMap()

    fun trackTappedCompletePayment(paymentMethod: PaymentMethod, upcMode: UPCMode) {
        UPCEvent.TAPPED_COMPLETE_PAYMENT
            .contextualize(context)
            .put("payment_method", paymentMethod.asTrackingString())
            .put("payment_method_type", paymentMethod.asTrackingType())
            .put("upc_mode", upcMode.name.lowercase(Locale.US))
            .also(mixpanelTracker::track)
    }

    fun switchedPaymentMethod(oldPaymentMethod: PaymentMethod, newPaymentMethod: PaymentMethod) {
        UPCEvent.SWITCHED_PAYMENT_METHOD
            .contextualize(context)
            .put("old_payment_method", oldPaymentMethod.asTrackingString())
            .put("new_payment_method", newPaymentMethod.asTrackingString())
            .put("payment_method_type", newPaymentMethod.asTrackingType())
            .also(mixpanelTracker::track)
    }

    companion object {
        /**
         * Only HOTELS and AIR have their own labels. Every other Purpose becomes "others".
         */
        fun Purpose.toCaller(): String =
            when (this) {
                Purpose.HOTELS -> "lodgings"
                Purpose.AIR -> "flights"
                else -> "others"
            }
    }
}
