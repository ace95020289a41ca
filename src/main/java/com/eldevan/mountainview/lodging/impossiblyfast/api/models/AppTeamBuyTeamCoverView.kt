/*
 * Gson model of one team on the team-buy cover. The JSON key teamId maps to the teamID property.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName
import com.eldevan.api.NullCheckable
import org.joda.time.DateTime

data class AppTeamBuyTeamCoverView(
    @field:SerializedName(value = "teamId")
    val teamID: String,

    @field:SerializedName(value = "name")
    val name: String,

    @field:SerializedName(value = "avatarURL")
    val avatarURL: String,

    @field:SerializedName(value = "expiration")
    val expiration: DateTime

): NullCheckable {
    /**
     * Gson can leave these non-null properties null. requireNotNull throws
     * IllegalArgumentException at the first null one.
     */
    override fun checkNulls() {
        requireNotNull(teamID)
        requireNotNull(name)
        requireNotNull(avatarURL)
        requireNotNull(expiration)
    }
}
