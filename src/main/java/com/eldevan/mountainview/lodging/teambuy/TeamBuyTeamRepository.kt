/*
 * Declares reading one optional team, storing team details and deleting by team id; only the read
 * suspends.
 */
package com.eldevan.mountainview.lodging.teambuy

interface TeamBuyTeamRepository {
    suspend fun getTeamBuyRecent(): TeamBuyTeamDetails?

    fun updateTeam(teamBuyTeamDetails: TeamBuyTeamDetails)

    fun delete(teamId: String)
}
