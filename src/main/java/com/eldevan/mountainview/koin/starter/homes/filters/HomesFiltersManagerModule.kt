/*
 * Registers the home-search filter and comparator dependencies with Koin, all inside the
 * search-homes scope, so they can only be resolved from an open scope of that qualifier. The
 * filters manager is built on the scoped filters provider, which is built on the search provider.
 */
package com.eldevan.mountainview.koin.starter.homes.filters

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.search.list.HomesSearchProvider
import com.eldevan.mountainview.homes.search.list.filters.HomesFiltersManager
import com.eldevan.mountainview.homes.search.list.filters.api.HomesFiltersManagerImpl
import com.eldevan.mountainview.homes.search.list.filters.api.HomesFiltersProvider
import com.eldevan.mountainview.homes.search.list.filters.api.HomesFiltersProviderImpl
import com.eldevan.mountainview.homes.search.list.filters.comparator.ComparatorFactory
import com.eldevan.mountainview.homes.search.list.filters.comparator.ComparatorFactoryImpl
import com.eldevan.mountainview.homes.search.list.filters.comparator.ComparatorProvider
import com.eldevan.mountainview.homes.search.list.filters.comparator.ComparatorProviderImpl
import com.eldevan.mountainview.homes.search.list.filters.comparator.ComparatorsManager
import com.eldevan.mountainview.homes.search.list.filters.comparator.ComparatorsManagerImpl
import org.koin.dsl.module

val homesFiltersManagerModule = module {

    scope(HomesScopes.searchHomes) {

        // The definition parameters are passed on to each dependency lookup.
        scoped<HomesFiltersProvider> { HomesFiltersProviderImpl(get<HomesSearchProvider> { it }) }

        // Scoped, so every lookup within one scope instance gets this same manager and, through
        // it, the same filters provider.
        scoped<HomesFiltersManager> { HomesFiltersManagerImpl(get<HomesFiltersProvider> { it }) }

        // One comparator provider per scope instance, shared by all the managers created below.
        scoped<ComparatorProvider> { ComparatorProviderImpl() }

        // A factory returns a new manager on every lookup, but each one wraps the scope's single
        // ComparatorProvider.
        factory<ComparatorsManager> { ComparatorsManagerImpl(get<ComparatorProvider> { it }) }

        // Also a fresh instance per lookup, built without dependencies.
        factory<ComparatorFactory> { ComparatorFactoryImpl() }
    }
}
