/*
 * Reducer step that stores a link that is present in orcLink. Every other field is copied
 * unchanged, and no effects are emitted.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.mvi.base.Change
import com.google.gson.JsonObject

class SetLinkState(private val delegate: ReviewPaymentViewModelDelegate,
                   private val link: JsonObject) : Function1<ReviewPaymentViewModelDelegate.InnerState, Change<ReviewPaymentViewModelDelegate.InnerState, Effect>> {
    override fun invoke(current: ReviewPaymentViewModelDelegate.InnerState): Change<ReviewPaymentViewModelDelegate.InnerState, Effect> {
        val state = current.copy(orcLink = link)
        return delegate.asChange(state)
    }

}
