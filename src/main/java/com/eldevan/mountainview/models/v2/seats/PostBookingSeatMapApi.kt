/*
 * Declares the Retrofit POST endpoints for post-booking seats. Two calls start work on the server
 * and report only completion, and two calls poll for the result. Each request body is one of the
 * PostBookingSeatsPurchaseContext types.
 */
package com.eldevan.mountainview.models.v2.seats

import com.eldevan.mountainview.models.v2.seats.PostBookingSeatsPurchaseContext.Poll
import com.eldevan.mountainview.models.v2.seats.PostBookingSeatsPurchaseContext.SchedulePurchaseSeats
import com.eldevan.mountainview.models.v2.seats.PostBookingSeatsPurchaseContext.ScheduleSeatMap
import io.reactivex.Completable
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface PostBookingSeatMapApi {
    /**
     * Returns a Completable, so any response body is ignored; the seat map itself is read later
     * through pollSeatMap.
     */
    @POST("api/v2/seats/scheduleSeatMap")
    fun scheduleSeatMap(@Body scheduleSeatMap: ScheduleSeatMap): Completable

    @POST("api/v2/seats/pollSeatMap")
    fun pollSeatMap(@Body poll: Poll): Maybe<SeatMapPolling>

    @POST("api/v2/seats/pollSeatPurchase")
    fun pollSeatPurchase(@Body poll: Poll): Maybe<SelectedSeatsPolling>

    @POST("api/v2/seats/purchaseSeats")
    fun purchaseSeats(@Body schedulePurchaseSeats: SchedulePurchaseSeats): Completable
}
