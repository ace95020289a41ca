/*
 * Passes the given state to the delegate's withEffects with the LoadingFinished and ErrorLoading
 * effects, returning its result.
 */
package com.eldevan.mountainview.ground.driver.select

import com.eldevan.ground.driver.select.Effect

class WithLoadingEffects(private val delegate: SelectDriverViewModelDelegate) :
    (SelectDriverViewModelDelegate.InnerState) -> Any {

    override fun invoke(innerState: SelectDriverViewModelDelegate.InnerState) =
        delegate.withEffects(innerState, Effect.LoadingFinished, Effect.ErrorLoading)
}
