/*
 * Declares the Retrofit endpoints for the homes list view. Each call sends its request as a PUT
 * body and returns an RxJava Maybe.
 */
package com.eldevan.mountainview.homes.search.list.api

import com.eldevan.mountainview.homes.search.list.api.model.request.SearchHomesByCoordinatesRequest
import com.eldevan.mountainview.homes.search.list.api.model.request.SearchHomesFollowUpRequest
import com.eldevan.mountainview.homes.search.list.api.model.request.SearchHomesRequest
import com.eldevan.mountainview.homes.search.list.api.model.response.HomesSearchNextPageResponse
import com.eldevan.mountainview.homes.search.list.api.model.response.HomesSearchResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.PUT

interface HomesSearchApi {

    /**
     * Uses the same path as searchHomesByCoordinates. Only the request body type differs, and both
     * yield a HomesSearchResponse.
     */
    @PUT("/api/v2/homes/list_view/initial")
    fun searchHomes(@Body request: SearchHomesRequest): Maybe<HomesSearchResponse>

    @PUT("/api/v2/homes/list_view/initial")
    fun searchHomesByCoordinates(@Body request: SearchHomesByCoordinatesRequest): Maybe<HomesSearchResponse>

    /**
     * Fetches a later page with the follow-up request. It returns the lighter
     * HomesSearchNextPageResponse rather than a full search response.
     */
    @PUT("/api/v2/homes/list_view/followup")
    fun searchHomesFollowUp(@Body request: SearchHomesFollowUpRequest): Maybe<HomesSearchNextPageResponse>

}
