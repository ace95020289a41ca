/*
 * Koin definition that builds a DefaultPagingManagerFactory typed for Conditions, LodgingPagedData
 * and LodgingSmall; PagingManagerDefinition takes this factory from the scope and passes it the
 * config built by PagingManagerConfigDefinition.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.impossiblyfast.pagination.DefaultPagingManagerFactory
import com.eldevan.mountainview.impossiblyfast.pagination.PagingManagerFactory
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2 directly lets this object serve as a Koin definition lambda, and every
 * call of invoke returns a new factory.
 */
object DefaultPagingManagerFactoryDefinition : Function2<Scope, DefinitionParameters, PagingManagerFactory<Conditions, LodgingPagedData, LodgingSmall>> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PagingManagerFactory<Conditions, LodgingPagedData, LodgingSmall> {
        // Takes nothing from the scope; the type arguments match what
        // PagingManagerDefinition asks for.
        return DefaultPagingManagerFactory<Conditions, LodgingPagedData, LodgingSmall>()
    }
}
