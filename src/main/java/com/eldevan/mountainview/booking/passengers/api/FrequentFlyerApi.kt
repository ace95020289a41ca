/*
 * Retrofit declaration for the endpoint that lists frequent flyer programs, returned as an RxJava
 * Maybe.
 */
package com.eldevan.mountainview.booking.passengers.api

import com.eldevan.mountainview.booking.passengers.frequentflyer.api.FrequentFlyerResponse

import io.reactivex.Maybe

import retrofit2.http.GET

interface FrequentFlyerApi {

    @GET("api/v2/frequentFlyer/listPrograms")
    fun getFrequentFlyerPrograms(): Maybe<FrequentFlyerResponse>
}
