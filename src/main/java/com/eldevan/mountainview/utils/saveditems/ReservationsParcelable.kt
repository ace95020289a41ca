/*
 * Wraps a list of AppReservation values under the Gson JSON key reservations.
 */
package com.eldevan.mountainview.utils.saveditems

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation

data class ReservationsParcelable(
    @SerializedName("reservations")
    val reservations: List<AppReservation>
)
