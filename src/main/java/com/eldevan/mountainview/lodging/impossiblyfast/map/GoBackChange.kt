/*
 * Builds the change for leaving the map screen: it writes the delegate's previousScreen into the
 * shared searchTrackErrorContext, then asks the delegate to combine the current state with a
 * GoBack effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

class GoBackChange(
    private val delegate: LodgingMapViewModelDelegate,
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        val searchTrackErrorContext = delegate.searchTrackErrorContext
        // This mutation happens before the change is returned, so lastScreen is already updated
        // when the GoBack change is handed back.
        searchTrackErrorContext.lastScreen = delegate.previousScreen
        return delegate.withEffects(state, Effect.GoBack)
    }
}
