package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod

/**
 * What the confirmation details step is loaded for: the travelers' price quote, the payment method
 * if one is chosen, and the downstream protection offers taken.
 */
data class Params(
    val selectTravelerResult: SelectTravelerResult,
    val paymentMethod: PaymentMethod?,
    val downstreamProtectionIds: List<String>,
)
