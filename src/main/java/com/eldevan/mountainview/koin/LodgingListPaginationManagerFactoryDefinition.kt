/*
 * Koin factory that gives LodgingListPaginationManagerFactoryImpl a lambda producing PagingManager
 * instances for Conditions, LodgingPagedData and LodgingSmall.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.impossiblyfast.pagination.PagingManager
import com.eldevan.mountainview.lodging.favorites.LodgingListPaginationManagerFactoryImpl
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingListPaginationManagerFactoryDefinition : (Scope, DefinitionParameters) -> LodgingListPaginationManagerFactoryImpl {
    /**
     * The lookup is wrapped in a lambda, so nothing resolves here; each call of the lambda queries
     * the scope again with the captured parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingListPaginationManagerFactoryImpl =
        LodgingListPaginationManagerFactoryImpl({ scope.get<PagingManager<Conditions, LodgingPagedData, LodgingSmall>>(parameters = { parameters }) })
}
