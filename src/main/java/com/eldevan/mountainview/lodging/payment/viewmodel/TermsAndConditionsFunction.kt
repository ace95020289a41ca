/*
 * Passes the incoming inner state and an OnTermsAndConditions effect carrying the captured link
 * JsonObject to delegate.withEffects, and returns whatever it produces.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.google.gson.JsonObject

class TermsAndConditionsFunction(
    val delegate: ReviewPaymentViewModelDelegate,
    val link: JsonObject
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val state: ReviewPaymentViewModelDelegate.InnerState = p1 as ReviewPaymentViewModelDelegate.InnerState
        return delegate.withEffects(state, Effect.OnTermsAndConditions(link))
    }
}
