/*
 * Turns the team-buy experiment flag into a state reducer. Each call pairs the boolean with the
 * delegate in a ReadTeamBuyExperimentStateUpdate, which is run against the previous state later.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

internal class ReadTeamBuyExperimentMapper(
    private val delegate: LodgingMapViewModelDelegate
) : (Boolean) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * Turns the experiment flag into the change that stores it.
     */
    override fun invoke(teamBuyEnabled: Boolean): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        return ReadTeamBuyExperimentStateUpdate(delegate, teamBuyEnabled)
    }
}
