/*
 * Dispatches on classId. A value of 0 treats target as an AddPassengerFragment and applies a
 * Boolean to the additional-information section. Any other value treats target as a
 * SelectPaymentMethodFragment and hands a PaymentMethod to its delegate.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.view.View
import android.widget.TextView
import com.eldevan.mountainview.booking.paymentmethods.SelectPaymentMethodFragment
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.Behaviors
import rx.functions.Action1

class AddPassengerFragmentExternalSyntheticLambda40(
    val target: Any,
    val classId: Int
) : Action1<Any?> {
    override fun call(obj: Any?) {
        when (this.classId) {
            0 -> {
                val addPassengerFragment = this.target as AddPassengerFragment
                val show = obj as Boolean
                // true picks the down arrow and collapses the container; false picks the up arrow,
                // expands the container and scrolls to the header.
                val iconRes = if (show) R.drawable.ic_dropdown_down else R.drawable.ic_dropdown_up
                // view!! throws if the fragment has no view, so this must only run while the
                // fragment's view exists.
                val header = addPassengerFragment.view!!
                    .findViewById<TextView?>(R.id.additionalInformationCollapsibleHeader)
                // A layout without the header or the container skips that step and still applies
                // the rest.
                if (header != null) {
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        iconRes,
                        0
                    )
                }
                val container =
                    addPassengerFragment.view!!.findViewById<View?>(R.id.containerAdditionalInformation)
                if (container != null) {
                    if (show) {
                        Behaviors.collapse(container, 0)
                    } else {
                        Behaviors.expand(container, 0, false)
                    }
                }
                // The scroll only follows an expand, so collapsing leaves the scroll position
                // unchanged.
                if (!show) {
                    addPassengerFragment.scrollToCollapsibleHeader()
                }
            }
            else -> {
                // The cast throws unless obj is a PaymentMethod, so only that path may pair a
                // non-zero classId with this target.
                val selectPaymentMethodFragment = this.target as SelectPaymentMethodFragment
                selectPaymentMethodFragment.delegate.onPaymentMethodSubmitted(
                    obj as PaymentMethod
                )
            }
        }
    }
}
