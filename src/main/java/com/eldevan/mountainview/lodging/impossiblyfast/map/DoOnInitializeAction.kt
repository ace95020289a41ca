/*
 * Pushes Unit into the delegate's prodingObs on each invocation.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

internal class DoOnInitializeAction(
    private val delegate: LodgingMapViewModelDelegate
) : () -> Unit {
    override fun invoke() {
        delegate.prodingObs.onNext(Unit)
    }
}
