/*
 * Supplies the list screen's view model from the activity and fragment passed in as Koin
 * parameters. It reads one flag from the activity's launch intent, resolves the delegate's
 * dependencies from the scope, and hands them to a view model factory. Most lookups get the same
 * parameters through a wrapper, so nested definitions can read the activity and fragment too; the
 * bare get calls resolve with no parameters.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.search.list.HomesListActivity
import com.eldevan.mountainview.homes.search.list.HomesListFragment
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModelDelegate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesListViewModelDefinition :
    Function2<Scope, DefinitionParameters, com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModel> {

    override operator fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModel {

        // Callers must pass the activity at index 0 and the fragment at index 1; the wrapped
        // lookups below forward this same order.
        val activity = definitionParameters.get<HomesListActivity>(0)
        val fragment = definitionParameters.get<HomesListFragment>(1)
        // Missing extras or a missing key both give false; only an explicit true in the intent
        // turns the flag on.
        val addToRecentSearches =
            activity.intent.extras?.getBoolean("add_to_recent_searches_key", false) ?: false

        // The provider is keyed on the activity, so its stored view model outlives the fragment
        // and the factory runs only when none is stored yet; later calls still build the
        // delegate's arguments.
        return ViewModelProvider(
            activity,
            HomesListViewModelFactory(
                delegate = HomesListViewModelDelegate(
                    addToRecentSearches = addToRecentSearches,
                    scope.get(parameters = RecentSearchesCacheManagerParameters(definitionParameters)),
                    scope.get(
                        parameters = HomesSearchManagerParameters(definitionParameters)
                    ),
                    scope.get(),
                    scope.get(
                        parameters = HomesSearchContextManagerParameters(definitionParameters)
                    ),
                    scope.get(
                        parameters = HomesFiltersManagerParameters(definitionParameters)
                    ),
                    scope.get(
                        parameters = ComparatorsManagerParameters(definitionParameters)
                    ),
                    scope.get(),
                    scope.get(
                        parameters = TrackingPropertiesHolderParameters(definitionParameters)
                    ),
                    scope.get(
                        parameters = HomesListTrackerParameters(definitionParameters)
                    ),
                    scope.get(
                        parameters = ImageLoadTrackerParameters(definitionParameters)
                    ),
                    scope.get(
                        parameters = TimeFormatterParameters(definitionParameters)
                    ),
                    fragment.flowCoordinator,
                    scope.get(),
                    scope.get(
                        parameters = UserManagerParameters(definitionParameters)
                    ),
                    scope.get()
                )
            )
        ).get(HomesListViewModel::class.java)
    }

}
