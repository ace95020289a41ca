/*
 * Fulfils the manager contract by delegating to a provider: it first schedules details for the
 * given inputs, then reads them back.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.ConfirmationDetails
import com.eldevan.payment.method.PaymentMethod
import io.reactivex.Maybe

class ConfirmationDetailsManagerImpl(private val confirmationDetailsProvider: ConfirmationDetailsProvider) : ConfirmationDetailsManager {
    override fun obtainConfirmationDetails(
        paymentMethodId: PaymentMethod.Id?,
        downstreamProtectionIds: List<String>,
    ): Maybe<ConfirmationDetails> {
        // andThen subscribes to the read only after scheduling completes; a scheduling error skips
        // the read and propagates. The read Maybe is created at call time but subscribed later.
        return confirmationDetailsProvider.scheduleConfirmationDetails(paymentMethodId, downstreamProtectionIds)
            .andThen(confirmationDetailsProvider.obtainConfirmationDetails())
    }
}
