/*
 * Koin definition that builds a paging manager by taking a PagingManagerFactory and a
 * PagingManagerConfig, both typed for Conditions, LodgingPagedData and LodgingSmall, and handing
 * the config to the factory's create.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.impossiblyfast.pagination.PagingManagerConfig
import com.eldevan.mountainview.impossiblyfast.pagination.PagingManagerFactory
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The result is declared as Any, so the concrete manager type is fixed by where this definition is
 * registered, not checked here.
 */
object PagingManagerDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): Any {
        // Both lookups forward the caller's parameters, so the factory and config definitions see
        // the same values passed when requesting the manager.
        val factory: PagingManagerFactory<Conditions, LodgingPagedData, LodgingSmall> = scope.get { parametersHolder }
        val config: PagingManagerConfig<Conditions, LodgingPagedData, LodgingSmall> = scope.get { parametersHolder }
        return factory.create(config = config)
    }
}
