/*
 * Keeps the state unchanged and adds a link-clicked effect that carries the given url.
 */
package com.eldevan.payments.view.upc

class LinkClickedMapper(
    private val delegate: UPCViewModelDelegate,
    private val url: String
) : (InnerState) -> Any {
    override operator fun invoke(innerState: InnerState) =
        delegate.withEffects(innerState, Effect.OnLinkClicked(url))
}
