/*
 * Declares the lodging list and cover view endpoints. Each one sends its request object as the
 * body of a PUT and returns an RxJava Maybe. The initial and follow-up calls share
 * LodgingListInitialPageResponse, while update and cover view have their own response types.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.mountainview.lodging.api.lodging.model.ImpossiblyFastFiltersResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppLodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingCoverViewFetchRequest
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListFollowUpRequest
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListInitialPageRequest
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListInitialPageResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListUpdatePageRequest
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListUpdatePageResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.SearchRefinementRequest
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.PUT

interface ImpossiblyFastRetrofitService {

    /**
     * Refinement options for the token of a list already fetched.
     */
    @PUT("/api/v2/lodgings/list_view/get_search_refinement_options_v2")
    fun getSearchRefinementOptions(@Body request: SearchRefinementRequest): Maybe<ImpossiblyFastFiltersResponse>

    @PUT("/api/v2/lodgings/list_view/initial_v2")
    fun lodgingListInitialPage(@Body lodgingSearchRequest: LodgingListInitialPageRequest): Maybe<LodgingListInitialPageResponse>

    /**
     * Takes only a page token and returns the same response model as the initial call.
     */
    @PUT("/api/v2/lodgings/list_view/followup")
    fun impossiblyFastFollowUp(@Body lodgingListFollowUpRequest: LodgingListFollowUpRequest): Maybe<LodgingListInitialPageResponse>

    /**
     * Re-queries the list for a token, with optional refinement.
     */
    @PUT("/api/v2/lodgings/list_view/update_lodgings")
    fun impossiblyFastUpdatePage(@Body updatePageRequest: LodgingListUpdatePageRequest): Maybe<LodgingListUpdatePageResponse>

    /**
     * Cover view data; no client among these files calls it.
     */
    @PUT("/api/v2/lodgings/cover_view/fetch")
    fun getCoverView(@Body lodgingCoverViewFetchRequest: LodgingCoverViewFetchRequest): Maybe<AppLodgingCoverViewFetchResponse>
}
