/*
 * Retrofit endpoints for homes trip summaries: one loads every reservation's summary, the other
 * loads a single reservation by id, both as RxJava Maybe.
 */
package com.eldevan.mountainview.homes.trip.summary.api

import com.eldevan.mountainview.homes.trip.summary.api.model.response.SingleTripSummaryResponse
import com.eldevan.mountainview.homes.trip.summary.api.model.response.TripSummaryResponse

import io.reactivex.Maybe

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface HomesReservationsApi {

    @PUT("/api/v2/homes/trip_summary/reservations")
    fun loadTripSummary(): Maybe<TripSummaryResponse>

    /**
     * Retrofit URL-encodes the reservationId value into the {reservationId} path segment.
     */
    @GET("/api/v2/homes/trip_summary/reservations/{reservationId}")
    fun loadSingleTripSummary(@Path("reservationId") reservationId: String): Maybe<SingleTripSummaryResponse>
}
