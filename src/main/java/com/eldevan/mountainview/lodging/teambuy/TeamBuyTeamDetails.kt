/*
 * Team-buy team data passed to and from the repository.
 */
package com.eldevan.mountainview.lodging.teambuy

import org.joda.time.DateTime

data class TeamBuyTeamDetails(
    val teamId: String,
    val starterGivenName: String,
    val expiry: DateTime,
    val updatedAt: DateTime
)
