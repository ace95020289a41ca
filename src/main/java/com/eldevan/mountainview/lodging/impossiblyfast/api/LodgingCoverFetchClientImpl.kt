/*
 * Serves cover requests by passing them unchanged to the Retrofit service's getCoverView. Its
 * Maybe is returned as is, with no mapping or error handling here.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppLodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingCoverViewFetchRequest
import io.reactivex.Maybe

open class LodgingCoverFetchClientImpl(
    private val apiService: ImpossiblyFastRetrofitService
) : CoverApiClient() {

    override fun getLodgingCover(request: LodgingCoverViewFetchRequest): Maybe<AppLodgingCoverViewFetchResponse> {
        return apiService.getCoverView(request)
    }
}
