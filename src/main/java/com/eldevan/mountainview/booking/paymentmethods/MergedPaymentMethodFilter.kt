package com.eldevan.mountainview.booking.paymentmethods

import com.google.common.collect.Iterables
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.utils.Option

/**
 * Keeps the selected payment method only while it is still among the available ones.
 */
object MergedPaymentMethodFilter : (Option<PaymentMethod>, List<PaymentMethod>) -> Option<PaymentMethod> {
    /**
     * Matching uses ==. An empty list, or a choice not equal to any listed method, gives none.
     */
    override fun invoke(
        mergedOpt: Option<PaymentMethod>,
        paymentMethods: List<PaymentMethod>
    ): Option<PaymentMethod> = if (mergedOpt.nonEmpty && Iterables.any(paymentMethods) { it == mergedOpt.get() }) mergedOpt
    else Option.none()
}
