/*
 * Handles a failed payment-methods refresh by resetting the refreshing flag and emitting an error
 * effect.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.error.DetailedServerException

internal class RefreshPaymentMethodsErrorChange(private val error: Throwable, val delegate: UPCViewModelDelegate) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        // Server errors that carry details show their title and body. Any other throwable falls
        // back to the generic error.
        val effect = if (error is DetailedServerException) {
            Effect.ShowDetailedError(title = error.title, body = error.body)
        } else {
            Effect.ShowGenericError
        }
        val newState = state.copy(isRefreshing = null)
        return delegate.withEffects(newState, effect)
    }
}
