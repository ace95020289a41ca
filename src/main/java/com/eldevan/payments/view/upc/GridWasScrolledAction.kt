/*
 * Queues the grid-scrolled mapper only while the captured state says the grid has not been
 * scrolled.
 */
package com.eldevan.payments.view.upc

class GridWasScrolledAction(
    private val delegate: UPCViewModelDelegate,
    private val innerState: InnerState
) : () -> Unit {
    override operator fun invoke() {
        // The flag is read from the state given at construction, not from the state the queued
        // mapper later receives.
        if (!innerState.gridWasScrolled) delegate.enqueue(GridScrolledMapper(delegate))
    }
}
