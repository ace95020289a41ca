/*
 * When invoked, clears the delegate's lodgingListManager; it takes no input and returns nothing.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

class `LodgingListViewModelDelegate$loadFirstPage$1`(private val delegate: LodgingListViewModelDelegate) : Function0<Unit> {

    override fun invoke() {
        delegate.lodgingListManager.clear()
    }
}
