/*
 * Booking either starts a team, with optional size, or joins one by id.
 */
package com.eldevan.mountainview.lodging.booking.quote

sealed class TeamBuyBookDetails {
    data class Start(val teamSize: Int?) : TeamBuyBookDetails()

    data class Join(val teamId: String) : TeamBuyBookDetails()
}
