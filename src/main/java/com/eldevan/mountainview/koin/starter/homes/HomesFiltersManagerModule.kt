/*
 * Registers the filter and comparator bindings behind their interfaces inside the search-homes
 * Koin scope. Resolving HomesFiltersManager builds a HomesFiltersProvider, which in turn resolves
 * HomesSearchProvider, and each step passes the caller's injection parameters along unchanged.
 * Providers are created once per scope instance, while comparator managers and factories are built
 * new on every lookup.
 */
package com.eldevan.mountainview.koin.starter.homes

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
        // The `{ it }` lambda forwards this definition's parameters to the HomesSearchProvider
        // lookup. Because the result is scoped, those parameters count only when the first
        // instance is created.
        scoped<HomesFiltersProvider> { HomesFiltersProviderImpl(get<HomesSearchProvider> { it }) }
        scoped<HomesFiltersManager> { HomesFiltersManagerImpl(get<HomesFiltersProvider> { it }) }
        scoped<ComparatorProvider> { ComparatorProviderImpl() }
        // This is a factory, so each lookup gets a new manager, but every manager wraps the same
        // scoped ComparatorProvider.
        factory<ComparatorsManager> { ComparatorsManagerImpl(get<ComparatorProvider> { it }) }
        factory<ComparatorFactory> { ComparatorFactoryImpl() }
    }
}
