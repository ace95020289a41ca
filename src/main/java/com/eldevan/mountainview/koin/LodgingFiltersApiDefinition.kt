/*
 * Exposes LodgingFiltersApi through ListFiltersApiClient. A lookup therefore walks from
 * LodgingFiltersApi to ListFiltersApiClient, then to ImpossiblyFastListFiltersApiClientImpl.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.api.ListFiltersApiClient
import com.eldevan.mountainview.lodging.impossiblyfast.api.LodgingFiltersApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingFiltersApiDefinition :
    Function2<Scope, DefinitionParameters, LodgingFiltersApi> {
    /**
     * Incoming parameters are not passed on.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingFiltersApi =
        scope.get<ListFiltersApiClient>()
}
