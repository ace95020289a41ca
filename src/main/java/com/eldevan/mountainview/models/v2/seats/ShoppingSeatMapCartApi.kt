/*
 * Retrofit endpoints for the cart seat flow under api/v2/air/seats, in the same schedule-then-poll
 * shape as ShoppingSeatMapApi. Each call here takes its own cart request type. The schedule calls
 * return Maybe responses instead of Completable, because their bodies carry the session ids that
 * the later polls need. ShoppingSeatMapCartClient chains these four calls in order.
 */
package com.eldevan.mountainview.models.v2.seats

import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.PollSeatMap
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSeatMap
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeatsResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface ShoppingSeatMapCartApi {

    /**
     * The response is a failure, an ineligible marker or a success holding a seats session id,
     * which ShoppingSeatMapCartClient maps one case at a time.
     */
    @POST("api/v2/air/seats/scheduleSeatMap")
    fun scheduleSeatMap(@Body scheduleSeatMap: ScheduleSeatMap): Maybe<ScheduleSeatsMapResponse>

    @POST("api/v2/air/seats/pollSeatMap")
    fun pollSeatMap(@Body pollSeatMap: PollSeatMap): Maybe<SeatMapPolling>

    /**
     * The response carries the quote session id that pollItineraryWithSeats later needs in its
     * request.
     */
    @POST("api/v2/air/seats/scheduleSeatSelection")
    fun scheduleSeatSelection(@Body scheduleSelectedSeats: ScheduleSelectedSeats): Maybe<ScheduleSelectedSeatsResponse>

    @POST("api/v2/air/seats/pollItineraryWithSeats")
    fun pollItineraryWithSeats(@Body pollItineraryWithSeatSelection: PollItineraryWithSeatSelection): Maybe<SelectedSeatsPolling>
}
