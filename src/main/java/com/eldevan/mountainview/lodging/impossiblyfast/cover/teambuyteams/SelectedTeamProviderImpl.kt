/*
 * Holds a single subject for the selected team and wraps each team that is set in a TeamWithSource
 * before emitting it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import io.reactivex.subjects.PublishSubject

class SelectedTeamProviderImpl : SelectedTeamProvider {
    /**
     * A PublishSubject keeps no value, so subscribers only receive picks made after they
     * subscribe.
     */
    private val _selectedTeam = PublishSubject.create<TeamWithSource>()

    override fun getSelectedTeam(): PublishSubject<TeamWithSource> = _selectedTeam

    override fun setSelectedTeam(team: Team) {
        _selectedTeam.onNext(TeamWithSource(team))
    }
}
