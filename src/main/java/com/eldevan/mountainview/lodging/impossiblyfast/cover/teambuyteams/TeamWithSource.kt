/*
 * Pairs a team with a join source that every instance fixes to CoverAllTeams, and compares
 * instances by value over both fields.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import com.eldevan.mountainview.lodging.impossiblyfast.model.Team

class TeamWithSource(val team: Team) {
    val source = TeamJoinSource.CoverAllTeams

    override operator fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is TeamWithSource) { return false }
        return team == other.team && source == other.source
    }

    override fun hashCode(): Int {
        var result = team.hashCode()
        // The 31-multiplier combination uses the same two fields as equals, so equal instances get
        // equal hash codes.
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "TeamWithSource(team=$team, source=$source)"
    }
}
