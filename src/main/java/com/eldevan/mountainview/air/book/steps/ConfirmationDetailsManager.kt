/*
 * Declares a single operation that yields confirmation details for an optional payment method id
 * and downstream protection ids.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.ConfirmationDetails
import com.eldevan.payment.method.PaymentMethod
import io.reactivex.Maybe

interface ConfirmationDetailsManager {
    /**
     * The returned Maybe may complete empty, so callers must handle having no details.
     */
    fun obtainConfirmationDetails(
        paymentMethodId: PaymentMethod.Id?,
        downstreamProtectionIds: List<String>,
    ): Maybe<ConfirmationDetails>
}
