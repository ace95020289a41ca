/*
 * Constructs LodgingBookingStoreApiClientImpl from two scope lookups, a NewarkApiV2RetrofitService
 * and a ReservationsApi. This is the last step of the booking API chain.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.lodging.api.LodgingBookingStoreApiClientImpl
import com.eldevan.mountainview.lodging.api.ReservationsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LodgingBookingStoreApiClientImplDefinition :
    Function2<Scope, DefinitionParameters, LodgingBookingStoreApiClientImpl> {
    /**
     * Both arguments are resolved in constructor order. The parameters argument is unused, so
     * callers cannot pass extra values through this definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LodgingBookingStoreApiClientImpl =
        LodgingBookingStoreApiClientImpl(
            scope.get<NewarkApiV2RetrofitService>(),
            scope.get<ReservationsApi>()
        )
}
