/*
 * Registers Koin factory bindings that build the homes reservations stack: the Retrofit API, a
 * response mapper and a cache mapper feed the provider, and the manager wraps the provider.
 * Because every binding is a factory, each resolution builds new objects down the chain.
 * Declaration order does not matter, since Koin resolves dependencies when they are looked up.
 */
package com.eldevan.mountainview.koin.starter.homes.trip.summary

import com.google.gson.Gson
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.homes.core.mapper.banners.HomesBannersMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesRuleMapper
import com.eldevan.mountainview.homes.trip.summary.HomesCacheReservationsMapperImpl
import com.eldevan.mountainview.homes.trip.summary.HomesReservationsManager
import com.eldevan.mountainview.homes.trip.summary.HomesReservationsManagerImpl
import com.eldevan.mountainview.homes.trip.summary.HomesReservationsProvider
import com.eldevan.mountainview.homes.trip.summary.HomesReservationsProviderImpl
import com.eldevan.mountainview.homes.trip.summary.HomesResponseReservationsMapperImpl
import com.eldevan.mountainview.homes.trip.summary.api.HomesReservationsApi
import com.eldevan.mountainview.utils.SavedItem
import org.koin.dsl.module

val homesReservationsManagerModule = module {

    // The two saved-item keys are passed as fixed values, not resolved from the container.
    factory<HomesReservationsProvider> {
        HomesReservationsProviderImpl(
            homesReservationsSavedItem = SavedItem.HomesReservations,
            userSavedItem = SavedItem.User,
            responseMapper = get<HomesReservationsProviderImpl.ResponseMapper>(),
            cacheMapper = get<HomesReservationsProviderImpl.CacheMapper>(),
            api = get<HomesReservationsApi>()
        )
    }

    factory<HomesReservationsManager> {
        HomesReservationsManagerImpl(
            reservationsProvider = get<HomesReservationsProvider>()
        )
    }

    factory<HomesReservationsProviderImpl.CacheMapper> {
        HomesCacheReservationsMapperImpl(get<HomesBannersMapper>())
    }

    // HomesRuleMapper and Gson are not bound in this module, so they must be bound elsewhere in
    // the container or resolution fails at runtime.
    factory<HomesReservationsProviderImpl.ResponseMapper> {
        HomesResponseReservationsMapperImpl(
            homesRuleMapper = get<HomesRuleMapper>(),
            gson = get<Gson>()
        )
    }

    factory<HomesReservationsApi> {
        // Uses the Retrofit instance returned by the provider to create the HomesReservationsApi
        // implementation.
        get<HopperV2RetrofitServiceProvider>().createRetrofit()
            .create(HomesReservationsApi::class.java)
    }
}
