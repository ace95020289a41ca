/*
 * Builds a Koin module that wires the ground autocomplete screen for two scopes, a remote UI one
 * and an exposed search one. Both scopes register the same view model, initial queries provider
 * and manager through groundAutocompleteSharedDependencies, and differ only in their navigator and
 * coordinator. Definitions read resolution parameters by position, so callers must pass an
 * activity at index 0 or a String at index 1 where a navigator needs them.
 */
package com.eldevan.mountainview.ground.autocomplete

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.autocomplete.AutocompleteProvider
import com.eldevan.autocomplete.RecentSearchesProvider
import com.eldevan.ground.autocomplete.AutocompleteCoordinator
import com.eldevan.ground.autocomplete.AutocompleteViewModel
import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegate
import com.eldevan.ground.autocomplete.GroundAutocompleteManager
import com.eldevan.ground.autocomplete.GroundAutocompleteNavigator
import com.eldevan.ground.autocomplete.InitialQueriesProvider
import com.eldevan.ground.autocomplete.InitialQueriesProviderImpl
import com.eldevan.ground.autocomplete.RemoteuiFlowOnLocationSelectedProvider
import com.eldevan.ground.autocomplete.RemoteuiOnLocationSelectedProviderImpl
import com.eldevan.ground.experiment.GroundExperimentsManager
import com.eldevan.launch.singlePageLaunch.manager.search.CarsUserSelectionProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.experiments.GroundExperimentsManagerImpl
import com.eldevan.mountainview.ground.GroundScopes
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.navigation.FragmentStarter
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.dsl.ScopeSet
import org.koin.dsl.module

/**
 * Ground Autocomplete related dependencies
 */

val groundAutocompleteModule = module {
    // The autocomplete view model reads the recent-search consolidation experiment from here.
    single<GroundExperimentsManager> { GroundExperimentsManagerImpl() }

    // The navigator is scoped, so it is built once per scope instance from the parameters of its
    // first resolution and then shared by every coordinator made in that scope.
    scope(GroundScopes.remoteuiAutocomplete) {
        groundAutocompleteSharedDependencies()

        // contextId is the scope's own id, and the fragment starter is resolved with the same
        // parameters the navigator received.
        scoped<GroundAutocompleteNavigator> {
            GroundAutocompleteRemoteUiNavigatorImpl(
                contextId = id,
                fragmentStarter = get<FragmentStarter> { it },
                remoteUiContextId = it.get<String>(1)
            )
        }

        // Kept once per scope, so all coordinators from the factory below report selections to the
        // same provider.
        scoped<RemoteuiFlowOnLocationSelectedProvider> { RemoteuiOnLocationSelectedProviderImpl() }

        // A new coordinator is made on each resolution, while the navigator it receives is the
        // scope's single instance.
        factory<AutocompleteCoordinator> {
            AutocompleteRemoteUiCoordinatorImpl(
                navigator = get<GroundAutocompleteNavigator> { it },
                carsUserSelectionProvider = get<CarsUserSelectionProvider>(),
                onLocationSelectedProvider = get<RemoteuiFlowOnLocationSelectedProvider>(),
            )
        }
    }

    scope(GroundScopes.exposedSearchAutocomplete) {

        groundAutocompleteSharedDependencies()

        factory<AutocompleteCoordinator> {
            AutocompleteCoordinatorImpl(
                navigator = get<GroundAutocompleteNavigator> { it },
                carsUserSelectionProvider = get<CarsUserSelectionProvider>(),
            )
        }

        // Needs an AppCompatActivity at parameter index 0.
        scoped<GroundAutocompleteNavigator> {
            GroundAutocompleteNavigatorImpl(
                activity = it.get<AppCompatActivity>(0),
                contextId = id
            )
        }
    }
}

/**
 * Both scopes call this inside their own block, so each scope instance gets its own copies of
 * these definitions.
 */
fun ScopeSet.groundAutocompleteSharedDependencies() {
    factory<AutocompleteViewModel> {
        // The ViewModelProvider is tied to the fragment at parameter index 1, so later resolutions
        // for the same fragment return the retained ViewModel and create runs only when none
        // exists yet.
        ViewModelProvider(
            it.get<GroundAutocompleteFragment>(1),
            object : ViewModelProvider.Factory, KoinComponent {
                // Always builds ViewModel whatever modelClass is asked for.
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    // Dependencies come from the definition's scope, not from the global Koin context
                    val delegate = AutocompleteViewModelDelegate(
                        autocompleteManager = this@factory.get<GroundAutocompleteManager>(),
                        initialQueriesProvider = this@factory.get<InitialQueriesProvider>(),
                        experimentsManager = this@factory.get<GroundExperimentsManager>(),
                        logger = this@factory.get<Logger>(),
                    )
                    // The cast holds because the provider is only queried with
                    // ViewModel::class.java.
                    @Suppress("UNCHECKED_CAST")
                    return ViewModel(BaseMviViewModel(delegate)) as T
                }

                // Lookups through this component would go to the global context, which is why the
                // delegate's dependencies are fetched with this@factory.
                override fun getKoin(): Koin = GlobalContext.get().koin
            }
        ).get(ViewModel::class.java)
    }

    scoped<InitialQueriesProvider> { InitialQueriesProviderImpl() }

    // A fresh manager per resolution, with the resolution's parameters forwarded to each of its
    // dependencies.
    factory<GroundAutocompleteManager> {
        GroundAutocompleteManagerImpl(
            provider = get<AutocompleteProvider> { it },
            recentSearchesProvider = get<RecentSearchesProvider> { it },
            logger = get<Logger> { it }
        )
    }
}
