/*
 * Binds LodgingReviewsApiClient to LodgingReviewsApiClientImpl by resolving the implementation
 * class from the scope. It is the middle link between LodgingReviewsApiDefinition and
 * LodgingReviewsApiClientImplDefinition.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.api.LodgingReviewsApiClientImpl
import com.eldevan.mountainview.lodging.api.list.LodgingReviewsApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingReviewsApiClientDefinition :
    Function2<Scope, DefinitionParameters, LodgingReviewsApiClient> {
    /**
     * The parameters argument is dropped.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingReviewsApiClient =
        scope.get<LodgingReviewsApiClientImpl>()
}
