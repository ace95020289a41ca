/*
 * Local record of one team-buy team, with its expiration and last-update times.
 */
package com.eldevan.mountainview.lodging.db.teambuy

import org.joda.time.DateTime

data class TeamBuyTeam(
    @JvmField val teamId: String,
    @JvmField val starterName: String,
    @JvmField val expiration: DateTime,
    @JvmField val updatedAt: DateTime
)
