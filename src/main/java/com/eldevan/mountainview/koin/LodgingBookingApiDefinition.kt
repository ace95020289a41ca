/*
 * Exposes LodgingBookingApi by resolving LodgingBookingStoreApiClient from the scope. This is the
 * top of a chain that ends in LodgingBookingStoreApiClientImplDefinition.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.api.booking.LodgingBookingStoreApiClient
import com.eldevan.mountainview.lodging.booking.api.LodgingBookingApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingBookingApiDefinition :
    Function2<Scope, DefinitionParameters, LodgingBookingApi> {
    /**
     * Incoming parameters are not forwarded.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingBookingApi =
        scope.get<LodgingBookingStoreApiClient>()

}
