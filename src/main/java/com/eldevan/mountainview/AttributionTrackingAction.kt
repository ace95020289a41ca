/*
 * Performs an action chosen by kind. Kind 0 treats callbacks as the application, builds an
 * ATTRIBUTED_USER event, lets attribution details add their arguments and emits the event on
 * trackingSubject. Any other kind treats callbacks as a SelectPaymentMethodFragment and passes the
 * Option's payment method to its delegate.
 */
package com.eldevan.mountainview

import android.content.ComponentCallbacks
import com.eldevan.mountainview.booking.paymentmethods.SelectPaymentMethodFragment
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.utils.AttributionServiceDetails
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import rx.functions.Action1

class AttributionTrackingAction(private val callbacks: ComponentCallbacks, private val kind: Int) : Action1<Any?> {
    override fun call(o: Any?) {
        when (kind) {
            0 -> {
                val application = callbacks as MountainViewApplication
                val details: Trackable? = o as AttributionServiceDetails?
                val context: ContextualMixpanelWrapper = AirMixpanelEvent.ATTRIBUTED_USER.contextualize()
                // A null detail still sends the event, only without attribution arguments.
                if (details != null) {
                    details.trackingArgs(context as ContextualEventShell)
                }
                application.trackingSubject.onNext(context)
            }
            else -> {
                val fragment = callbacks as SelectPaymentMethodFragment
                @Suppress("UNCHECKED_CAST") val option = o as Option<Any?>
                // Each value is cast to PaymentMethod and wrapped again with Option.of before it
                // reaches the delegate.
                option.foreach(Action1<Any?> { paymentMethod -> fragment.delegate.selectPaymentMethod(Option.of(paymentMethod as PaymentMethod)) })
            }
        }
    }
}
