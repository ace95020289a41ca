/*
 * Wires the impossiblyfast price freeze chain into Koin: a Retrofit PriceFreezeApi built through
 * HopperV2RetrofitServiceProvider, a provider over that API, and a manager over the provider. All
 * three are factories, so every injection reruns its block, createRetrofit call included.
 */
package com.eldevan.mountainview.lodging.pricefreeze

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.manager.PriceFreezeManager
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.manager.PriceFreezeManagerImpl
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.manager.PriceFreezeProvider
import com.eldevan.pricefreeze.impossiblyfast.api.PriceFreezeApi
import com.eldevan.pricefreeze.impossiblyfast.api.PriceFreezeProviderImpl

import org.koin.dsl.module

val impossiblyFastPriceFreezeModule = module {
    factory { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(PriceFreezeApi::class.java) }
    // Binding to the interface means callers requesting PriceFreezeProvider get this
    // implementation.
    factory<PriceFreezeProvider> {
        PriceFreezeProviderImpl(get())
    }
    factory<PriceFreezeManager> {
        PriceFreezeManagerImpl(get())
    }
}
