/*
 * Retrofit endpoint: posts an autocomplete Query as the body, returning a Maybe of Response.
 */
package com.eldevan.air.autocomplete.api

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface AirAutocompleteApi {
    @POST("/api/v1/flights-autocomplete/autocomplete")
    fun findPlaces(@Body query: Query): Maybe<Response>
}
