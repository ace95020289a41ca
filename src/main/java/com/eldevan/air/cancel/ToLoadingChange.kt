package com.eldevan.air.cancel

/**
 * Ignores the incoming state and always replaces it with Loading.
 */
class ToLoadingChange(
    private val delegate: TripCancelViewModelDelegate
) : (TripCancelViewModelDelegate.InnerState) -> Any {

    override fun invoke(_state: TripCancelViewModelDelegate.InnerState) = delegate.asChange(TripCancelViewModelDelegate.InnerState.Loading)
}
