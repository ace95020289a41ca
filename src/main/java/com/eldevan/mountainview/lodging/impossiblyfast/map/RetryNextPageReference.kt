/*
 * Asks the delegate's list manager for another page each time it is invoked, keeping no state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

/**
 * Gets more items.
 */
internal class RetryNextPageReference(
        private val delegate: LodgingMapViewModelDelegate,
) : () -> Unit {
    override fun invoke() {
        delegate.lodgingListManager.getMore()
    }
}
