/*
 * Declares a Retrofit endpoint that POSTs a RouteCalendarRequest as the request body and emits the
 * RouteCalendarResponse through an RxJava Maybe.
 */
package com.eldevan.mountainview.calendar

import com.eldevan.mountainview.air.api.calendar.RouteCalendarRequest
import com.eldevan.mountainview.air.api.calendar.RouteCalendarResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface CalendarApi {

    @POST("/api/v2/calendar")
    fun calendar(@Body request: RouteCalendarRequest): Maybe<RouteCalendarResponse>
}
