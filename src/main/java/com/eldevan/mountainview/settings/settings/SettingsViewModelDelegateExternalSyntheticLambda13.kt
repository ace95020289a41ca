/*
 * For classId 0 it passes a BookingLodgingNavigatorExternalSyntheticLambda1 bound to the settings
 * delegate to enqueue and returns Unit. Any other classId wraps the captured
 * CreatePaymentMethodActivity in Koin parameters.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import com.eldevan.mountainview.lodging.booking.BookingLodgingNavigatorExternalSyntheticLambda1
import org.koin.core.parameter.parametersOf

// Several merged lambda bodies; classId selects which one runs.
class SettingsViewModelDelegateExternalSyntheticLambda13(val captured: Any?, val classId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val delegate = captured as SettingsViewModelDelegate
                // The new lambda captures the same delegate that receives it through enqueue.
                delegate.enqueue(BookingLodgingNavigatorExternalSyntheticLambda1(delegate, 4))
                Unit
            }
            else -> parametersOf(captured as CreatePaymentMethodActivity)
        }
    }
}
