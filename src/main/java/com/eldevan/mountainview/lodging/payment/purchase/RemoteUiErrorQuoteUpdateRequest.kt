/*
 * Callback for the result of the quote update. It enqueues a BookErrorRemoteUiModalChange that
 * carries the success flag and the modal data captured at construction, so the modal follows the
 * update.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.mountainview.lodging.context.RemoteUIErrorModalData

class RemoteUiErrorQuoteUpdateRequest(
    private val delegate: PurchaseViewModelDelegate,
    private val remoteUIErrorModalData: RemoteUIErrorModalData,
) : (Boolean) -> Unit {
    override fun invoke(succeeded: Boolean): Unit = with(delegate) {
        enqueue(BookErrorRemoteUiModalChange(delegate = delegate, succeeded = succeeded, remoteUIErrorModalData = remoteUIErrorModalData))
    }
}
