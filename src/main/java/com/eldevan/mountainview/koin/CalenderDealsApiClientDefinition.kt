/*
 * Koin definition that builds a CalenderDealsApiClientImpl around a NewarkApiV2RetrofitService
 * taken from the same scope, passing the caller's parameters on to that lookup.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.lodging.api.CalenderDealsApiClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CalenderDealsApiClientDefinition : Function2<Scope, DefinitionParameters, CalenderDealsApiClientImpl> {
    /**
     * The parameters are only forwarded, through CalenderDealsApiClientParameters, and are not
     * read here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CalenderDealsApiClientImpl(scope.get<NewarkApiV2RetrofitService>(parameters = CalenderDealsApiClientParameters(parameters)))
}
