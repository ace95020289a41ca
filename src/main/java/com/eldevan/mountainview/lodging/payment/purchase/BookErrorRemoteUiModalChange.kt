/*
 * Runs once a quote refresh after a handled remote error has finished. It passes the inner state
 * through unchanged and attaches one effect that shows the error modal, telling it whether the
 * refresh succeeded.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.mountainview.lodging.context.RemoteUIErrorModalData

class BookErrorRemoteUiModalChange(
    private val delegate: PurchaseViewModelDelegate,
    private val succeeded: Boolean,
    private val remoteUIErrorModalData: RemoteUIErrorModalData
) : (PurchaseViewModelDelegate.InnerState) -> PurchaseChange {

    override fun invoke(state: PurchaseViewModelDelegate.InnerState): PurchaseChange = with(delegate) {
        // RemoteUiErrorQuoteUpdateRequest enqueues this change when the refresh reports its
        // result.
        withEffects(
            change = asChange(state),
            effects = arrayOf(
                Effect.ShowHandledErrorModalAfterQuoteUpdate(
                    quoteUpdateSucceeded = succeeded,
                    remoteUIErrorModalData = remoteUIErrorModalData
                )
            )
        )
    }
}
