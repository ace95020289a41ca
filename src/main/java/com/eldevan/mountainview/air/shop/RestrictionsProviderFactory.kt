/*
 * Builds RestrictionsProviderImpl around the NewarkApiV2RetrofitService resolved from the Koin
 * scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.mountainview.air.shop.faredetail.RestrictionsProviderImpl
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RestrictionsProviderFactory : Function2<Scope, DefinitionParameters, Any> {

    /**
     * The parameters argument is not used, and the service is looked up without any.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        RestrictionsProviderImpl(
            scope.get<NewarkApiV2RetrofitService>()
        )
}
