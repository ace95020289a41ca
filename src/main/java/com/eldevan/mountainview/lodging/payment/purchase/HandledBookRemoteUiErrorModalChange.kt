/*
 * Starts the handled-error flow. The state passes through unchanged, and one effect asks for a new
 * session and a quote update. That effect is given a callback that later enqueues the modal change
 * with the same modal data.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.mountainview.lodging.context.RemoteUIErrorModalData

class HandledBookRemoteUiErrorModalChange(
    private val delegate: PurchaseViewModelDelegate,
    private val remoteUIErrorModalData: RemoteUIErrorModalData
) : (PurchaseViewModelDelegate.InnerState) -> PurchaseChange {
    override fun invoke(state: PurchaseViewModelDelegate.InnerState): PurchaseChange = with(delegate) {
        withEffects(
            change = asChange(state),
            effects = arrayOf(
                Effect.RequestNewSessionAndUpdateQuote(RemoteUiErrorQuoteUpdateRequest(delegate, remoteUIErrorModalData))
            ))
    }

}
