/*
 * Holds one team's ID, display name, avatar URL and expiry time.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

import org.joda.time.DateTime

data class Team(
        val teamID: String,
        val name: String,
        val avatarURL: String,
        val expiration: DateTime
)
