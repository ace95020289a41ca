/*
 * Casts the stored receiver to the delegate and enqueues a share action carrying the given string.
 */
package com.eldevan.air.search.prediction

class PredictionViewModelDelegateShareCallback(
    private val receiver: Any
) : (String) -> Unit {

    override fun invoke(s: String) {
        val delegate = receiver as PredictionViewModelDelegate
        delegate.enqueue(PredictionViewModelDelegateShareAction(delegate, s))
    }
}
