/*
 * Casts the stored receiver to the delegate and enqueues a state update that hides the tooltip.
 */
package com.eldevan.air.search.prediction

class PredictionViewModelDelegateCloseTooltipCallback(
    private val receiver: Any
) : () -> Unit {

    override fun invoke() {
        val delegate = receiver as PredictionViewModelDelegate
        delegate.enqueue(PredictionViewModelDelegateCloseTooltipStateUpdate(delegate))
    }
}
