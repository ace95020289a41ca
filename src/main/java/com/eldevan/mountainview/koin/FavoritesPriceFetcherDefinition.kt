/*
 * Koin factory that assembles a FavoritesPriceFetcherImpl from a pagination manager factory, a
 * Gson instance and the UserManager, all resolved from the scope.
 */
package com.eldevan.mountainview.koin

import com.google.gson.Gson
import com.eldevan.mountainview.lodging.favorites.FavoritesPriceFetcherImpl
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListPaginationManagerFactory
import com.eldevan.user.UserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavoritesPriceFetcherDefinition : (Scope, DefinitionParameters) -> FavoritesPriceFetcherImpl {
    /**
     * Caller parameters reach the factory and Gson lookups, but not the UserManager one.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FavoritesPriceFetcherImpl = FavoritesPriceFetcherImpl(
        scope.get<LodgingListPaginationManagerFactory>(parameters = { parameters }),
        scope.get<Gson>(parameters = { parameters }),
        scope.get<UserManager>()
    )
}
