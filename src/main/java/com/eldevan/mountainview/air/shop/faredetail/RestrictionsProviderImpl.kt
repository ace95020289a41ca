package com.eldevan.mountainview.air.shop.faredetail

import com.eldevan.air.search.RestrictionsProvider
import com.eldevan.air.search.models.RestrictionsRequest
import com.eldevan.air.search.models.RestrictionsRunner
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.models.v2.shopping.RestrictionsApiRequest

/**
 * Adapts the restrictions endpoint to RestrictionsProvider, returning one runner per request.
 */
class RestrictionsProviderImpl(private val newark: NewarkApiV2RetrofitService) : RestrictionsProvider {

    override fun loadRestrictions(restrictionsRequest: RestrictionsRequest): RestrictionsRunner {
        // Only the token and interFlows are sent. The runner keeps the original request and emits
        // the response's restrictions with their tracking properties.
        return RestrictionsRunner(
            request = restrictionsRequest,
            response = newark.restrictions(
                RestrictionsApiRequest(restrictionsRequest.token, restrictionsRequest.interFlows)
            ).map {
                it.toRequestedRestrictions()
            }
        )
    }

}
