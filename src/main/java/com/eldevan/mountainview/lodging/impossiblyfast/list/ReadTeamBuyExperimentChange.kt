/*
 * Writes the team-buy experiment flag into InnerState as isTeamBuyEnabled, replacing any earlier
 * value, and returns the state through asChange with no effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class ReadTeamBuyExperimentChange(private val delegate: LodgingListViewModelDelegate, private val teamBuyEnabled: Boolean) :
    (InnerState) -> Change<InnerState, LodgingListView.Effect> {
    override fun invoke(state: InnerState) = state.run {
        copy(isTeamBuyEnabled = teamBuyEnabled)
    }.run(delegate::asChange)
}
