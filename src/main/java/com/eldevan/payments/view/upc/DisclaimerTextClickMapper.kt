/*
 * Keeps the state unchanged and adds the effect for a click on the disclaimer text.
 */
package com.eldevan.payments.view.upc

class DisclaimerTextClickMapper(
    private val delegate: UPCViewModelDelegate
) : (InnerState) -> Any {
    override operator fun invoke(innerState: InnerState) =
        delegate.withEffects(innerState, Effect.OnClickOnDisclaimerText)
}
