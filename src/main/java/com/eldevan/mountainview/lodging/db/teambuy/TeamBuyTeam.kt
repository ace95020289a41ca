package com.eldevan.mountainview.lodging.db.teambuy

import org.joda.time.DateTime

/**
 * Data class equality compares all four fields, including updatedAt.
 */
data class TeamBuyTeam(
    val teamId: String,
    val starterName: String,
    val expiration: DateTime,
    val updatedAt: DateTime
)
