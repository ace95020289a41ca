/*
 * Asks the delegate's lodgingListManager to retry when invoked.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

internal class RetryFirstPageAction(
    private val delegate: LodgingMapViewModelDelegate
) : () -> Unit {
    override fun invoke() {
        delegate.lodgingListManager.retry()
    }
}
