/*
 * Handles CVV bottom sheet effects for one payment method: on completion it submits that method
 * and the current traveler selection through the activity's coordinator.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.mountainview.air.book.getCoordinator
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.payment.compose.views.cvvcompose.CvvBottomSheetEffect

class SelectPaymentMethodActivityShowCvvBottomSheetLambda(
    private val activity: SelectPaymentMethodActivity,
    private val paymentMethod: PaymentMethod
) : Function1<CvvBottomSheetEffect, Unit> {
    override fun invoke(effect: CvvBottomSheetEffect) {
        // Only OnComplete passes this test, so OnClose and every other effect are ignored.
        if (effect != CvvBottomSheetEffect.OnClose && effect == CvvBottomSheetEffect.OnComplete) {
            val coordinator = getCoordinator(activity)
            coordinator.onSubmitPaymentMethod(paymentMethod, activity.selectTravelerResult.value)
        }
    }
}
