/*
 * Turns a generic info State into the delegate's withEffects result, pairing the unchanged state
 * with a single OnDismiss effect.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.success

import com.eldevan.air.views.generic_info.State

internal class CFarCancelSuccessDismiss(
    private val delegate: CFarCancellationSuccessViewModelDelegate
) : (State) -> Any? {

    override fun invoke(state: State): Any? {
        return delegate.withEffects(state, onDismiss)
    }

    /**
     * One shared effect instance is reused on every invocation.
     */
    private companion object {
        val onDismiss: CFarCancelSuccessEffect = CFarCancelSuccessEffect.OnDismiss
    }

}
