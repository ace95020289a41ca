/*
 * Contract that exposes the selected-team stream as a PublishSubject, so callers can also push
 * values into it directly.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import io.reactivex.subjects.PublishSubject

interface SelectedTeamProvider {
    fun getSelectedTeam(): PublishSubject<TeamWithSource>
    fun setSelectedTeam(team: Team)
}
