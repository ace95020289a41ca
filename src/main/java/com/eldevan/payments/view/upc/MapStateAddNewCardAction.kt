/*
 * Queues the add-new-card state mapper on the delegate, with its flag set to false.
 */
package com.eldevan.payments.view.upc

class MapStateAddNewCardAction(
    private val delegate: UPCViewModelDelegate
) : () -> Unit {
    override operator fun invoke() {
        delegate.enqueue(OnAddNewCardMapper(delegate, false))
    }
}
