package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState

internal class LocationSearchFailed(
    private val delegate: HotelSearchViewModelDelegate,
    private val error: Throwable
) : (InnerState) -> Any? {
    override fun invoke(state: InnerState): Any? {
        // Drops earlier locations so the error view shows none, and reports the error as an
        // effect.
        return delegate.withEffects(
            state.copy(
                viewState = ViewState.ERROR,
                suggestions = emptyList(),
                editGuests = delegate.editGuestsClicked
            ),
            HotelsSearchView.Effect.TrackAppError(error)
        )
    }
}
