package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationProviderImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each invocation constructs a new LodgingLocationProviderImpl; scope and parameters go unused.
 */
internal object LodgingLocationProviderFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingLocationProviderImpl {
        return LodgingLocationProviderImpl()
    }
}
