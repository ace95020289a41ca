/*
 * Retrofit interface that PUTs an AppReservationRequest body to the relative reservations path and
 * returns the reply as a Maybe.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.lodging.api.reservations.GetLodgingReservationsResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.PUT

interface ReservationsApi {

    @PUT("api/v2/lodgings/reservations_v2")
    fun lodgingReservations(
        @Body request: AppReservationRequest
    ) : Maybe<GetLodgingReservationsResponse>

}
