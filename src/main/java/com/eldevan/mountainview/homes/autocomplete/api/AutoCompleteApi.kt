/*
 * Declares the Retrofit POST endpoints for home autocomplete; each sends its argument as the
 * request body and yields at most one Response.
 */
package com.eldevan.mountainview.homes.autocomplete.api

import com.eldevan.mountainview.homes.autocomplete.api.model.request.DefaultRequest
import com.eldevan.mountainview.homes.autocomplete.api.model.request.Query
import com.eldevan.mountainview.homes.autocomplete.api.model.response.Response

import io.reactivex.Maybe

import retrofit2.http.Body
import retrofit2.http.POST

internal interface AutoCompleteApi {

    @POST("/api/v2/homes/autocomplete/query")
    fun findPlaces(@Body query: Query): Maybe<Response>

    /**
     * Returns the same Response type as findPlaces, so one mapping serves both.
     */
    @POST("/api/v2/homes/autocomplete/default")
    fun getDefaultSuggestions(@Body request: DefaultRequest): Maybe<Response>
}
