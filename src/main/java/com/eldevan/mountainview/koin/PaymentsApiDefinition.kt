/*
 * Koin definition for the payments API: it resolves the Retrofit service provider from the scope
 * and returns the implementation that its Retrofit instance generates.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.payments.api.PaymentsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentsApiDefinition : Function2<Scope, DefinitionParameters, PaymentsApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PaymentsApi =
            scope.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(PaymentsApi::class.java)
}
