/*
 * Builds a HomesFiltersViewModelDelegate by resolving a HomesFiltersManager from the same Koin
 * scope and wrapping it.
 */
package com.eldevan.mountainview.koin.starter.homes.filters

import com.eldevan.mountainview.homes.search.list.filters.HomesFiltersManager
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModelDelegate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomesFiltersViewModelDelegateFactory : (Scope, DefinitionParameters) -> HomesFiltersViewModelDelegate {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesFiltersViewModelDelegate {
        // The caller's parameters are forwarded unchanged, so the manager's definition receives
        // the activity that HomesFiltersViewModelCreator passed in.
        val filterManager = scope.get<HomesFiltersManager>  { parameters  }
        return HomesFiltersViewModelDelegate(filterManager)
    }
}
