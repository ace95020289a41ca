/*
 * Registers Koin definitions for ground search: one app-wide selection provider, plus definitions
 * that live inside the search scope. Within one scope, the navigator and the initial-info provider
 * are shared instances. The view model, autocomplete manager and coordinator are built anew on
 * each request, so every coordinator reuses the scope's one navigator. Parameters passed by
 * callers are forwarded to nested lookups with get { it }.
 */
package com.eldevan.mountainview.ground.search

import androidx.lifecycle.ViewModelProvider
import com.eldevan.ground.autocomplete.GroundAutocompleteManager
import com.eldevan.ground.search.GroundSearchNavigator
import com.eldevan.ground.search.InitialSearchInfoProvider
import com.eldevan.ground.search.InitialSearchInfoProviderImpl
import com.eldevan.ground.search.OnSearchSelectionProvider
import com.eldevan.ground.search.OnSearchSelectionProviderImpl
import com.eldevan.ground.search.SearchCoordinator
import com.eldevan.ground.search.SearchViewModel
import com.eldevan.ground.search.SearchViewModelDelegate
import com.eldevan.mountainview.ground.GroundScopes
import com.eldevan.mountainview.ground.autocomplete.GroundAutocompleteManagerImpl
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.KoinComponent
import org.koin.dsl.module

val groundSearchModule = module {
    single<OnSearchSelectionProvider> {
        OnSearchSelectionProviderImpl()
    }
    scope(GroundScopes.search) {

        factory<SearchViewModel> {
            // The parameter at index 1 must be the hosting fragment; a missing or differently
            // typed parameter makes resolution fail.
            val fragment: GroundSearchFragment = it[1]
            // The view model's dependencies are resolved from this definition's scope.
            ViewModelProvider(fragment, object : ViewModelProvider.Factory, KoinComponent {
                // ViewModelProvider calls create only when the fragment's store holds no instance
                // of this class, so later resolutions return the cached view model.
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val baseMviViewModel = BaseMviViewModel(
                        SearchViewModelDelegate(
                            this@factory.get(),
                            this@factory.get(),
                            this@factory.get(),
                            this@factory.get()
                        )
                    )
                    // modelClass is ignored, so the cast holds only while ViewModel is the sole
                    // class requested through this factory.
                    @Suppress("UNCHECKED_CAST")
                    return ViewModel(baseMviViewModel) as T
                }
            }).get(ViewModel::class.java) as SearchViewModel
        }

        // contextId takes the scope's id, so each search scope instance gets its own navigator.
        scoped<GroundSearchNavigator> {
            GroundSearchNavigatorImpl(
                contextId = id,
                fragmentStarter = get { it }
            )
        }

        // A new manager is built on every request, with its dependencies resolved using the
        // caller's parameters.
        factory<GroundAutocompleteManager> {
            GroundAutocompleteManagerImpl(
                provider = get { it },
                recentSearchesProvider = get { it },
                logger = get { it }
            )
        }

        factory<SearchCoordinator> {
            SearchCoordinatorImpl(
                navigator = get { it },
                onSearchSelectionProvider = get { it }
            )
        }

        // Scoped, so every holder in one search scope shares this instance and its
        // navigationTitle, which is set once at creation.
        scoped<InitialSearchInfoProvider> {
            InitialSearchInfoProviderImpl().apply {
                navigationTitle = ""
            }
        }
    }
}
