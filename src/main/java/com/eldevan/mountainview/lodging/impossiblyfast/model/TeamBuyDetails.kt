/*
 * Carries team-buy data: an optional price, selection links and shop request, required join and
 * how-it-works links as raw JSON, and the teams.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.google.gson.JsonElement

data class TeamBuyDetails(
    val price: LodgingPricesSmall?,

    val roomSelectionLink: JsonElement?,
    val offerSelectionLink: JsonElement?,
    val opaqueShopRequest: String?,

    val joinTeamLink: JsonElement,
    val howDoesItWorkLink: JsonElement,

    val teams: List<Team>
)
