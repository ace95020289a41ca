/*
 * Fetches the reviews for one lodging id by wrapping that id in a request and passing it to the
 * Retrofit service.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.lodging.api.list.LodgingReviewsApiClient
import com.eldevan.mountainview.lodging.api.lodging.model.LodgingReviewsRequest
import com.eldevan.mountainview.lodging.api.lodging.model.LodgingReviewsResponse
import io.reactivex.Maybe
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

open class LodgingReviewsApiClientImpl(
    private val newarkApiService: NewarkApiV2RetrofitService
) : LodgingReviewsApiClient(), KoinComponent {

    /**
     * Injection goes through the global Koin context.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin

    override fun queryReviews(lodgingId: String): Maybe<LodgingReviewsResponse> {
        // run exposes the new request as this, so it becomes the service call's only argument.
        return LodgingReviewsRequest(lodgingId).run {
            newarkApiService.lodgingReviews(this)
        }
    }
}
