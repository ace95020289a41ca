/*
 * Returns the delegate's withEffects result for the Unit state with a LoadFailed effect attached.
 */
package com.eldevan.mountainview.air.selfserve.chat

internal class ChatPropertiesLoadFailedAction(
    private val delegate: ChatPropertiesLoadingViewModelDelegate
) : (Unit) -> Any? {

    override fun invoke(unit: Unit): Any? {
        return delegate.withEffects(
            unit,
            Effect.LoadFailed
        )
    }

}
