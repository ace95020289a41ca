/*
 * Forwards both setting and observing the selected team to a SelectedTeamProvider, which holds the
 * stream, so managers that share one provider see the same picks.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import io.reactivex.Observable

class SelectedTeamManagerImpl(
    val provider: SelectedTeamProvider
) : SelectedTeamManager {

    override fun setSelectedTeam(team: Team) {
        provider.setSelectedTeam(team)
    }

    override fun getSelectedTeam(): Observable<TeamWithSource> {
        return provider.getSelectedTeam()
    }
}
