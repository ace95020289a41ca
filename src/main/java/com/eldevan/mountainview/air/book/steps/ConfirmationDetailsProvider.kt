/*
 * Defines the two provider operations that the manager chains: a Completable that schedules
 * details for the inputs, and a Maybe that reads them.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.ConfirmationDetails
import com.eldevan.payment.method.PaymentMethod
import io.reactivex.Completable
import io.reactivex.Maybe

interface ConfirmationDetailsProvider {
    fun obtainConfirmationDetails(): Maybe<ConfirmationDetails>
    /**
     * Carries no result, only completion or error; details are fetched separately.
     */
    fun scheduleConfirmationDetails(paymentMethodId: PaymentMethod.Id?, downstreamProtectionIds: List<String>): Completable
}
