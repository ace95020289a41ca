/*
 * Koin definition that builds an AmenitiesProviderImpl from two scope lookups, the
 * carriers-qualified dependency and the Newark API service; the definition parameters are not
 * used.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.mountainview.air.shop.amenities.AmenitiesProviderImpl
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.koin.carriersQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AmenitiesProviderDefinition : (Scope, DefinitionParameters) -> AmenitiesProviderImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AmenitiesProviderImpl {
        val newarkApi: NewarkApiV2RetrofitService = scope.get()
        // The carriers-qualified dependency goes first, and the scope must hold a definition under
        // carriersQualifier or Koin's get throws while resolving.
        return AmenitiesProviderImpl(scope.get(qualifier = carriersQualifier), newarkApi)
    }
}
