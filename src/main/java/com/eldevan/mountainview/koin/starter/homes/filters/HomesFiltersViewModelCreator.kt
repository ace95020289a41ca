/*
 * Builds the homes filters view model for an activity. It resolves a delegate for that activity,
 * passes it to a HomesFiltersViewModelFactory, and asks the activity's ViewModelProvider for a
 * HomesFiltersViewModelImpl.
 */
package com.eldevan.mountainview.koin.starter.homes.filters

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModel
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModelDelegate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal class HomesFiltersViewModelCreator : (Scope, DefinitionParameters) -> HomesFiltersViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesFiltersViewModel {
        // The first definition parameter must be the AppCompatActivity that will own the view
        // model.
        val (activity: AppCompatActivity) = parameters

        val delegate = scope.get<HomesFiltersViewModelDelegate> { parametersOf(activity)  }

        val factory = HomesFiltersViewModelFactory(delegate)
        // The provider returns any instance it already stores for this activity, so the factory
        // only runs on the first request.
        return ViewModelProvider(activity, factory).get(HomesFiltersViewModelImpl::class.java)
    }
}
