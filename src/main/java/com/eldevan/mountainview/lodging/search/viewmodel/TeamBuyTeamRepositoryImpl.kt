/*
 * Stores team-buy teams through the DAO, converts them to TeamBuyTeamDetails, and acts as a
 * user-scoped cache. Each read deletes expired rows before choosing the most recently updated
 * active team. Writes insert or update by team id. Login and logout both wipe every stored team.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.cache.UserManagedCache
import com.eldevan.mountainview.lodging.db.teambuy.TeamBuyTeam
import com.eldevan.mountainview.lodging.db.teambuy.TeamBuyTeamsDao
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamRepository

class TeamBuyTeamRepositoryImpl(private val teamBuyTeamsDao: TeamBuyTeamsDao) : TeamBuyTeamRepository,
    UserManagedCache {

    override suspend fun getTeamBuyRecent(): TeamBuyTeamDetails? {
        val allTeams = teamBuyTeamsDao.getAll()
        // partition puts matches first, so a team whose expiration is not after now, including one
        // expiring exactly now, counts as expired.
        val (expiredTeams, activeTeams) = allTeams.partition { !it.expiration.isAfterNow }
        expiredTeams.forEach(teamBuyTeamsDao::delete)
        // Latest updatedAt wins, so with teams updated at 10:00 and 11:00 the 11:00 one is
        // returned; no active teams yields null.
        val team = activeTeams.sortedByDescending { it.updatedAt }.firstOrNull()
        return team?.let {
            TeamBuyTeamDetails(
                teamId = team.teamId,
                starterGivenName = team.starterName,
                expiry = team.expiration,
                updatedAt = team.updatedAt,
            )
        }
    }

    override fun updateTeam(details: TeamBuyTeamDetails) {
        // The id lookup picks insert or update; both branches build the same TeamBuyTeam from
        // details.
        val team = teamBuyTeamsDao.getTeamById(details.teamId)
        if (team == null) {
            teamBuyTeamsDao.insert(
                TeamBuyTeam(
                    teamId = details.teamId,
                    starterName = details.starterGivenName,
                    expiration = details.expiry,
                    updatedAt = details.updatedAt
                )
            )
        } else {
            teamBuyTeamsDao.update(
                TeamBuyTeam(
                    teamId = details.teamId,
                    starterName = details.starterGivenName,
                    expiration = details.expiry,
                    updatedAt = details.updatedAt
                )
            )
        }
    }

    override fun delete(teamId: String) {
        teamBuyTeamsDao.delete(teamId)
    }

    override fun refreshUserCacheOnLogin() {
        teamBuyTeamsDao.deleteAll()
    }

    override fun clearUserCacheOnLogout() {
        teamBuyTeamsDao.deleteAll()
    }
}
