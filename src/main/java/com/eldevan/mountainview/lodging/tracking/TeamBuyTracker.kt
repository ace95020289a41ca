/*
 * Declares tracking hooks for join and participate clicks on a team from a TeamJoinSource, a
 * purchase click in the cover, and viewing all teams.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams.TeamJoinSource
import com.eldevan.mountainview.lodging.impossiblyfast.model.Team

interface TeamBuyTracker {
    fun teamBuyJoinTeamClicked(team: Team, source: TeamJoinSource)
    fun teamBuyParticipateInTeamClicked(team: Team, source: TeamJoinSource)
    fun teamBuyPurchaseClickedInCover()
    fun onViewAllTeamsClicked()
}
