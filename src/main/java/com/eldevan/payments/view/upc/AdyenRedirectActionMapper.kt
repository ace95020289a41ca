/*
 * Keeps the state unchanged and adds a redirect-to-APM effect that carries the given url.
 */
package com.eldevan.payments.view.upc

class AdyenRedirectActionMapper(
    private val delegate: UPCViewModelDelegate,
    private val url: String
) : (InnerState) -> Any {
    override operator fun invoke(state: InnerState) =
        delegate.withEffects(state, Effect.RedirectToApm(url))
}
