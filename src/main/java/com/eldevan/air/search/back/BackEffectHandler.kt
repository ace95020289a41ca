/*
 * Adds Effect.Back to an InnerState through the delegate's withEffects and returns that call's
 * result.
 */
package com.eldevan.air.search.back

class BackEffectHandler(private val delegate: FlightsSearchBackViewModelDelegate) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any = delegate.withEffects(
        state as FlightsSearchBackViewModelDelegate.InnerState,
        Effect.Back
    )
}
