/*
 * Exposes LodgingReviewsApi by resolving LodgingReviewsApiClient, so a request runs from
 * LodgingReviewsApi to LodgingReviewsApiClient to LodgingReviewsApiClientImpl.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.api.list.LodgingReviewsApiClient
import com.eldevan.mountainview.lodging.list.api.LodgingReviewsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingReviewsApiDefinition :
    Function2<Scope, DefinitionParameters, LodgingReviewsApi> {
    /**
     * Incoming parameters are not forwarded.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingReviewsApi =
        scope.get<LodgingReviewsApiClient>()
}
