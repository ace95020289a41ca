/*
 * Builds a SearchHotelsNavigatorImpl for Koin from the scope's id, the caller's first parameter
 * and two scope lookups that receive the caller's parameters.
 */
package com.eldevan.mountainview.koin

import androidx.fragment.app.FragmentActivity
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.lodging.favorites.WishlistRemoteUIUtils
import com.eldevan.mountainview.lodging.search.SearchHotelsNavigatorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchHotelsNavigatorImplFactory : Function2<Scope, DefinitionParameters, SearchHotelsNavigatorImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchHotelsNavigatorImpl {
        // The caller must pass a FragmentActivity as the first definition parameter, because
        // params.get(0) reads that position.
        return SearchHotelsNavigatorImpl(
            scope.id,
            params.get<FragmentActivity>(0),
            scope.get(parameters = { params }, clazz = BrowserNavigator::class, qualifier = null),
            scope.get(parameters = { params }, clazz = WishlistRemoteUIUtils::class, qualifier = null)
        )
    }
}
