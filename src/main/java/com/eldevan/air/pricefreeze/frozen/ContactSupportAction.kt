/*
 * A no-argument callback that queues a ContactSupportChange, passing the support link read from
 * the captured state's frozen price.
 */
package com.eldevan.air.pricefreeze.frozen

internal class ContactSupportAction(
    private val delegate: FrozenPriceViewModelDelegate,
    private val innerState: FrozenPriceViewModelDelegate.InnerState
) : () -> Unit {

    override fun invoke() {
        delegate.enqueue(ContactSupportChange(innerState.frozenPrice?.asyncSupportLink, delegate))
    }
}
