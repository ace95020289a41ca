/*
 * Declares the Retrofit endpoints for autocomplete. There are two POST lookups that send a Query
 * body and two GET fetches of a search Flow, and each returns an RxJava Maybe.
 */
package com.eldevan.autocomplete.api

import com.eldevan.remote_ui.core.flow.Flow

import io.reactivex.Maybe

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AutoCompleteApi {

    @POST("/api/v1/ground-autocomplete/autocomplete")
    fun findPlacesForCars(@Body query: Query): Maybe<Response>

    @POST("/api/v1/lodging-autocomplete/autocomplete")
    fun findPlacesForLodgings(@Body query: Query): Maybe<Response>

    @GET("api/v2/ground/search_view/fetch")
    fun getCarsSearchFlow(): Maybe<Flow>

    @GET("/api/v2/lodgings/search_view/fetch")
    fun getSearchFlow(): Maybe<Flow>

}
