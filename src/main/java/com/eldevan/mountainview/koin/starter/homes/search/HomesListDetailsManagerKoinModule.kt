/*
 * Supplies the data side of the home details screen: the provider, the Retrofit API it can use,
 * and the manager and navigator. The provider is scoped to detailsHomes, so one instance serves
 * each open scope. The mapper is a root-level factory.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManager
import com.eldevan.mountainview.homes.list.details.HomesListDetailsNavigator
import com.eldevan.mountainview.homes.list.details.HomesListDetailsProvider
import com.eldevan.mountainview.homes.list.details.api.HomesDetailsApi
import com.eldevan.mountainview.homes.list.details.api.HomesListDetailsProviderImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val homesListDetailsManagerModules: Module = module {
    scope(HomesScopes.detailsHomes) {
        scoped<HomesListDetailsProvider> { HomesListDetailsProviderImpl(get(), get()) }
        // A Retrofit instance must be resolvable from Koin; each lookup asks it for a new API
        // proxy.
        factory<HomesDetailsApi> { get<Retrofit>().create(HomesDetailsApi::class.java) }
        factory<HomesListDetailsManager> { HomesListDetailsManager(get()) }
        factory<HomesListDetailsNavigator> { HomesListDetailsNavigator(get()) }
    }
    // At root level, so lookups from any scope, including detailsHomes, can resolve it.
    factory<HomesListDetailsProviderImpl.Mapper> { HomesListDetailsProviderImpl.Mapper() }
}
