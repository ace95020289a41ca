/*
 * Defines how to launch the add-payment-method flow and turn activity results into the id of a
 * created payment method.
 */
package com.eldevan.mountainview.air.selfserve.seats.paymentmethod

import com.eldevan.mountainview.utils.ActivityResult
import com.eldevan.payment.method.PaymentMethod

interface PostBookingSeatsPaymentMethodCoordinator {

    /**
     * Returns null for results it does not handle.
     */
    fun handlePaymentActivityResult(activityResult: ActivityResult): Result?

    fun startAddPaymentMethodProcess()

    sealed class Result {
        data class CreatePaymentResult(val paymentMethodId: PaymentMethod.Id) : Result()
    }

}
