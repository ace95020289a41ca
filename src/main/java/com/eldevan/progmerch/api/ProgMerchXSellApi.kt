/*
 * Retrofit interface for a single POST call that sends a LodgingRecommendationsApiRequest as the
 * body and returns a Maybe<Flow>.
 */
package com.eldevan.progmerch.api

import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ProgMerchXSellApi {

    @POST("/api/v2/product-feed/lodging-recommendations-entry-point")
    fun getLodgingRecommendations(@Body payload: LodgingRecommendationsApiRequest): Maybe<Flow>
}
