/*
 * Binds the search results provider to HomesSearchProviderImpl once per searchHomes scope. Its
 * Mapper is a root-level factory, so every lookup gets a new mapper.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.search.list.HomesSearchProvider
import com.eldevan.mountainview.homes.search.list.api.HomesSearchProviderImpl
import org.koin.core.module.Module
import org.koin.dsl.module

val homesManagersModules: Module = module {
    scope(HomesScopes.searchHomes) {
        scoped<HomesSearchProvider> { HomesSearchProviderImpl(get(), get()) }
    }
    factory<HomesSearchProviderImpl.Mapper> { HomesSearchProviderImpl.Mapper() }
}
