/*
 * Each run enqueues a new OnLodgingDataUpdated action on the delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

class LodgingDataUpdatedRunnable(private val delegate: LodgingListViewModelDelegate) : Runnable {
    override fun run() {
        delegate.enqueue(OnLodgingDataUpdated(delegate))
    }
}
