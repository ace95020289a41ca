/*
 * Transition for a failed cross-sell load that keeps the state and attaches LoadFailed.
 */
package com.eldevan.air.book.views

internal class LoadFailedTransition(
    private val delegate: AirXSellLoadingViewModelDelegate
) : (Unit) -> Any {
    override fun invoke(innerState: Unit): Any {
        return delegate.withEffects(
            innerState,
            Effect.LoadFailed
        )
    }
}
