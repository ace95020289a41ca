/*
 * Keeps the state unchanged and adds the generic error effect.
 */
package com.eldevan.payments.view.upc

class RedirectionCompleteErrorMapper(
    private val delegate: UPCViewModelDelegate
) : (InnerState) -> Any {
    override operator fun invoke(state: InnerState) = delegate.withEffects(state, Effect.ShowGenericError)
}
