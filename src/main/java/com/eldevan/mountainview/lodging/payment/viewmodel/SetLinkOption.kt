/*
 * Reducer step that stores the value held by an optional link in orcLink. Every other field is
 * kept, and no effects are emitted.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.mvi.base.Change
import com.google.gson.JsonObject
import com.eldevan.utils.Option

class SetLinkOption(private val delegate: ReviewPaymentViewModelDelegate,
                    private val link: Option<JsonObject>) : Function1<ReviewPaymentViewModelDelegate.InnerState, Change<ReviewPaymentViewModelDelegate.InnerState, Effect>> {
    override fun invoke(current: ReviewPaymentViewModelDelegate.InnerState): Change<ReviewPaymentViewModelDelegate.InnerState, Effect> {
        // link.value is copied as it stands, so the Option decides what orcLink holds.
        val state = current.copy(orcLink = link.value)
        return delegate.asChange(state)
    }
}
