/*
 * Maps the LodgingBookingStoreApiClient interface onto LodgingBookingStoreApiClientImpl. It sits
 * between LodgingBookingApiDefinition and the definition that constructs the implementation.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.api.LodgingBookingStoreApiClientImpl
import com.eldevan.mountainview.lodging.api.booking.LodgingBookingStoreApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LodgingBookingStoreApiClientDefinition :
    Function2<Scope, DefinitionParameters, LodgingBookingStoreApiClient> {
    /**
     * Returns whatever the scope yields for the implementation type, and the parameters argument
     * is ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LodgingBookingStoreApiClient =
        scope.get<LodgingBookingStoreApiClientImpl>()
}
