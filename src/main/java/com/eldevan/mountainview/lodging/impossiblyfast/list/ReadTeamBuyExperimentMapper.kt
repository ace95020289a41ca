/*
 * Maps each Boolean read for the team-buy experiment to a ReadTeamBuyExperimentChange bound to the
 * same delegate, so a stream of flag values becomes a stream of reducers.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class ReadTeamBuyExperimentMapper(private val delegate: LodgingListViewModelDelegate) :
    (Boolean) -> (InnerState) -> Change<InnerState, LodgingListView.Effect> {
    override fun invoke(teamBuyEnabled: Boolean) = ReadTeamBuyExperimentChange(delegate, teamBuyEnabled)
}
