/*
 * Constructs LodgingReviewsApiClientImpl from the NewarkApiV2RetrofitService in the Koin scope,
 * ending the reviews chain.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.lodging.api.LodgingReviewsApiClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingReviewsApiClientImplDefinition :
    Function2<Scope, DefinitionParameters, LodgingReviewsApiClientImpl> {
    /**
     * The parameters argument is unused. The Retrofit service is the only dependency, and the
     * booking and watches clients request the same type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingReviewsApiClientImpl =
        LodgingReviewsApiClientImpl(
            scope.get<NewarkApiV2RetrofitService>()
        )
}
