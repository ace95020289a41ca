package com.eldevan.mountainview.lodging.payment.viewmodel

import com.google.gson.JsonObject

class SetLinkState(private val delegate: ReviewPaymentViewModelDelegate,
                   private val link: JsonObject) : Function1<ReviewPaymentViewModelDelegate.InnerState, ReviewPaymentViewModelDelegate.Change> {
    /**
     * Replaces linkData with this link. Every other field of the state keeps its current value.
     */
    override fun invoke(current: ReviewPaymentViewModelDelegate.InnerState): ReviewPaymentViewModelDelegate.Change {
        val state = current.copy(linkData = link)
        return delegate.asChange(state)
    }

}
