/*
 * Retrofit service that posts a Query and emits at most one Response.
 */
package com.eldevan.autocomplete

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface AutoCompleteApi {
    @POST("/api/v2/autocomplete")
    fun findPlaces(@Body autocompleteRequest: Query): Maybe<Response>
}
