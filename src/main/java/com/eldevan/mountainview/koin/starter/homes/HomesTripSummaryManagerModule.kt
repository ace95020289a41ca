/*
 * Registers Koin bindings for the homes reservations code, with the API service built by the
 * Retrofit service provider. Every binding uses factory, so each injection builds a new instance
 * and no state is shared between resolutions.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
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

    // The constructor arguments are positional: the reservations saved-item key comes first, then
    // the user key, then three dependencies that Koin resolves by type.
    factory<HomesReservationsProvider> {
        HomesReservationsProviderImpl(
            SavedItem.HomesReservations,
            SavedItem.User,
            get(),
            get(),
            get(),
        )
    }
    factory<HomesReservationsManager> { HomesReservationsManagerImpl(get()) }
    factory<HomesReservationsProviderImpl.CacheMapper> { HomesCacheReservationsMapperImpl(get()) }
    factory<HomesReservationsProviderImpl.ResponseMapper> {
        HomesResponseReservationsMapperImpl(
            get(),
            get(),
            get()
        )
    }
    // Because this is a factory and not a single, getService is called again on every resolution.
    factory<HomesReservationsApi> { get<HopperV2RetrofitServiceProvider>().getService(HomesReservationsApi::class.java) }
}
