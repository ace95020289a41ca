/*
 * Registers Koin bindings for the itinerary list API and the itinerary count provider.
 */
package com.eldevan.mountainview.air.itinerary

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.lodging.itinerary.ItineraryCountProvider
import com.eldevan.mountainview.services.ItineraryCountProviderService
import org.koin.dsl.module

val itinerariesModule = module {

    // As a single, the Retrofit service is created on first request and reused afterwards.
    single<ItineraryListApi> { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(ItineraryListApi::class.java) }

    factory<ItineraryCountProvider> { ItineraryCountProviderService() }

}
