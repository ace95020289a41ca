/*
 * Optional search state around one selected home, where every field defaults to null when omitted.
 */
package com.eldevan.mountainview.homes.model.search

data class DetailsSearchHomesContext(
    val travelDates: TravelDates? = null,
    val guestCount: HomesGuests? = null,
    val selectedHomeId: String? = null,
    val coverFetchToken: String? = null,
    val indexInList: Int? = null,
)
