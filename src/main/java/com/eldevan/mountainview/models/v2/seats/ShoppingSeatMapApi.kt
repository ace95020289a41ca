/*
 * Retrofit POST endpoints for a two-stage seat flow: schedule a job, then poll for its result. The
 * seat map and the seat selection each get one schedule call and one poll call. The schedule calls
 * return Completable, which reports only success or error. The poll calls return a Maybe that
 * ShoppingSeatMapClient hands to its base class for processing.
 */
package com.eldevan.mountainview.models.v2.seats

import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContext.Poll
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContext.ScheduleSeatMap
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContext.ScheduleSelectedSeats
import io.reactivex.Completable
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface ShoppingSeatMapApi {

    @POST("api/v2/seats/scheduleSeatMap")
    fun scheduleSeatMap(@Body scheduleSeatMap: ScheduleSeatMap): Completable

    /**
     * Both poll endpoints take the same Poll body type, so only the path decides whether a seat
     * map or an itinerary comes back.
     */
    @POST("api/v2/seats/pollSeatMap")
    fun pollSeatMap(@Body poll: Poll): Maybe<SeatMapPolling>

    @POST("api/v2/seats/scheduleSeatSelection")
    fun scheduleSeatSelection(@Body scheduleSelectedSeats: ScheduleSelectedSeats): Completable

    @POST("api/v2/seats/pollItineraryWithSeats")
    fun pollItineraryWithSeats(@Body poll: Poll): Maybe<SelectedSeatsPolling>
}
