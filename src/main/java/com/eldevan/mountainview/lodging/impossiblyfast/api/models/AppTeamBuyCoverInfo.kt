/*
 * Gson model of a team-buy cover: booking info, two links kept as raw JSON, and the list of teams.
 * checkNulls validates the cover and each team in it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.NullCheckable

data class AppTeamBuyCoverInfo(
    @field:SerializedName(value = "booking")
    val booking: AppLodgingBookInfo,

    @field:SerializedName(value = "joinTeamLink")
    val joinTeamLink: JsonElement,

    @field:SerializedName(value = "howDoesItWorkLink")
    val howDoesItWorkLink: JsonElement,

    @field:SerializedName(value = "teams")
    val teams: List<AppTeamBuyTeamCoverView>

) : NullCheckable {
    override fun checkNulls() {
        requireNotNull(booking)
        requireNotNull(joinTeamLink)
        requireNotNull(howDoesItWorkLink)
        // A null team element, or a null field inside any team, fails the whole cover.
        requireNotNull(teams).forEach {
            requireNotNull(it)
            it.checkNulls()
        }
    }
}
