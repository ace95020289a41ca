/*
 * Binds the ListFiltersApiClient interface to ImpossiblyFastListFiltersApiClientImpl. It does this
 * by asking the scope for that class, so both types resolve through the implementation's own
 * definition.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastListFiltersApiClientImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.ListFiltersApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ListFiltersApiClientDefinition :
    Function2<Scope, DefinitionParameters, ListFiltersApiClient> {
    /**
     * Incoming parameters are dropped, and the nested lookup receives none.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ListFiltersApiClient =
        scope.get<ImpossiblyFastListFiltersApiClientImpl>()
}
