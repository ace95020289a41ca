/*
 * Reducer that writes the team-buy experiment flag into the map's inner state and returns the copy
 * as a change.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

internal class ReadTeamBuyExperimentStateUpdate(
    private val delegate: LodgingMapViewModelDelegate,
    private val teamBuyEnabled: Boolean
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {

    /**
     * Only isTeamBuyEnabled changes and the rest of the state carries over.
     */
    override fun invoke(prevState: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        // Wrapped with asChange, not withEffects, as OnWatchClickedStateUpdate does when it has no
        // effect to add.
        return prevState.copy(isTeamBuyEnabled = teamBuyEnabled)
            .let(delegate::asChange)
    }

}
