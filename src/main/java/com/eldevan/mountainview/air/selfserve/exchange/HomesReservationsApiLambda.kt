/*
 * Koin definition function that ignores its parameters. It builds a HomesReservationsApi by asking
 * the scope for the HopperV2 service provider, then creating Retrofit from it and the API
 * interface from Retrofit.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.homes.trip.summary.api.HomesReservationsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomesReservationsApiLambda : Function2<Scope, DefinitionParameters?, HomesReservationsApi> {
    public override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters?,
    ): HomesReservationsApi = scope.get<HopperV2RetrofitServiceProvider>().createRetrofit()
        .create(HomesReservationsApi::class.java)
}
