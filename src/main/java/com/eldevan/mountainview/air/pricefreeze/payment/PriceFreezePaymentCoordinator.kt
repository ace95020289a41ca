/*
 * Declares the navigation contract the payment screen uses to start adding a payment method and to
 * turn returned activity results into screen updates.
 */
package com.eldevan.mountainview.air.pricefreeze.payment

import com.eldevan.mountainview.utils.ActivityResult
import com.eldevan.navigation.Coordinator
import com.eldevan.payment.method.PaymentMethod

interface PriceFreezePaymentCoordinator : Coordinator {

    sealed class Result {

        /**
         * Carries the id of a newly created payment method back to the screen.
         */
        data class CreatePaymentResult(val paymentMethodId: PaymentMethod.Id) : Result()
    }

    fun startAddPaymentMethodProcess()

    /**
     * The activity treats a null return as nothing to update.
     */
    fun handlePaymentActivityResult(activityResult: ActivityResult): Result?
}
