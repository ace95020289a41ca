/*
 * Persistence contract for TeamBuyTeam records: insert several at once, update, fetch by id or
 * all, and delete one by id, one by record, or all.
 */
package com.eldevan.mountainview.lodging.db.teambuy

interface TeamBuyTeamsDao {
    fun insert(vararg entries: TeamBuyTeam)

    fun update(team: TeamBuyTeam)

    fun getTeamById(teamId: String): TeamBuyTeam?

    fun getAll(): ArrayList<TeamBuyTeam>

    fun delete(teamId: String)

    fun deleteAll()

    fun delete(team: TeamBuyTeam)
}
