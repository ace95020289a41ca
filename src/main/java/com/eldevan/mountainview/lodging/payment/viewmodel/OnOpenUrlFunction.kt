/*
 * Passes the incoming inner state and a ShowUrl effect for the captured url to
 * delegate.withEffects, and returns its result.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

class OnOpenUrlFunction(
        val delegate: ReviewPaymentViewModelDelegate,
        val url: String
    ) : Function1<Any?, Any?> {

        override fun invoke(p1: Any?): Any {
            val state = p1 as ReviewPaymentViewModelDelegate.InnerState
            return delegate.withEffects(state, Effect.ShowUrl(url))
        }
    }
