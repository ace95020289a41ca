/*
 * Single Retrofit endpoint that posts a user's action on a schedule change. It returns the
 * server's ScheduleChangeUserActionResponse wrapped in an RxJava Maybe.
 */
package com.eldevan.air.selfserve.api

import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserActionRequest
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserActionResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface SelfServeScheduleChangeApi {

    @POST("/api/v2/scheduleChange/userAction")
    fun scheduleChangeUserAction(@Body request: ScheduleChangeUserActionRequest): Maybe<ScheduleChangeUserActionResponse>

}
