/*
 * Names where a team join started, each paired with a fixed text key.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

enum class TeamJoinSource(val text: String) {
    CoverJoinSection("cover_join_section"),
    CoverAllTeams("cover_all_teams")
}
