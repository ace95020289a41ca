/*
 * Tracks the close event with the tracker context, then keeps the state unchanged and emits
 * CloseUPC.
 */
package com.eldevan.payments.view.upc

class CloseEffect(private val delegate: UPCViewModelDelegate) : (InnerState) -> Any? {
    override fun invoke(it: InnerState): Any? {
        val tracker = delegate.tracker
        tracker.mixpanelTracker.track(UPCEvent.CLOSED_PAYMENT_COMPONENT.contextualize(tracker.context))
        return delegate.withEffects(it, Effect.CloseUPC)
    }
}
