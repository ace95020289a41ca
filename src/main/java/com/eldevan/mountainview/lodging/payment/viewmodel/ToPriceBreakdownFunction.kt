package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.booking.quote.Section

/**
 * Tap on a breakdown section's show more/less: queues the toggle of that section's expansion.
 */
class ToPriceBreakdownFunction(private val delegate: ReviewPaymentViewModelDelegate) : (Section) -> Unit {
    override fun invoke(section: Section) {
        delegate.enqueue(ReviewPaymentViewModelDelegateOnToggleBreakdownExpansion1(delegate, section))
    }
}
