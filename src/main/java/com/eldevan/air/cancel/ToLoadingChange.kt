/*
 * Ignores the incoming state and always produces a Change to InnerState.Loading through the
 * delegate's asChange, whatever state it started from.
 */
package com.eldevan.air.cancel

import com.eldevan.mountainview.mvi.base.Change

class ToLoadingChange(
    private val delegate: TripCancelViewModelDelegate
) : (TripCancelViewModelDelegate.InnerState) -> Change<TripCancelViewModelDelegate.InnerState, Effect> {

    override fun invoke(_state: TripCancelViewModelDelegate.InnerState) = delegate.asChange(TripCancelViewModelDelegate.InnerState.Loading)
}
