/*
 * Contract for recording the team a user picked and observing each pick as a TeamWithSource.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import io.reactivex.Observable

interface SelectedTeamManager {
    fun setSelectedTeam(team: Team)
    fun getSelectedTeam(): Observable<TeamWithSource>
}
