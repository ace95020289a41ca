/*
 * Describes a reservation's team-purchase side as a closed choice: joining carries no data, while
 * starting carries the team's progress, share links, expiry and status.
 */
package com.eldevan.mountainview.lodging.booking.model

import com.google.gson.JsonObject
import org.joda.time.DateTime

sealed class TeamBuyReservationDetails {

    object Join : TeamBuyReservationDetails()

    data class Start(
        val teamSize: Int,
        val userCount: Int,
        val shareLinks: Map<String, String>,
        val expirationDateTime: DateTime,
        val status: Status,
        val howDoesItWorkLink: JsonObject
    ) : TeamBuyReservationDetails()

    enum class Status { Completed, Pending, Unknown }
}
