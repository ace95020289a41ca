package com.eldevan.mountainview.air.selfserve.missedconnection

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface RebookingBookingApi {
    /**
     * One endpoint returns schedule, price-poll or confirmation-poll outcomes as
     * RebookDetailsResponse variants.
     */
    @POST("/api/v2/rebookingSelfServe/details")
    fun rebookDetails(
        @Body request: RebookDetailsRequest
    ): Maybe<RebookDetailsResponse>

    /**
     * Books the rebooking of a session: Schedule starts the booking and PollBookResult tells its
     * outcome.
     */
    @POST("/api/v2/rebookingSelfServe/book")
    fun rebookBook(
        @Body request: RebookBookRequest
    ): Maybe<RebookBookResponse>
}
