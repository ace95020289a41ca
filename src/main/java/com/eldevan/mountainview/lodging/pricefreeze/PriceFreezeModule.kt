/*
 * Wires the lodging price freeze chain into Koin the same way: Retrofit API, then provider, then
 * manager, each a factory rebuilt on every injection.
 */
package com.eldevan.mountainview.lodging.pricefreeze

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.lodging.api.pricefreeze.PriceFreezeApi
import com.eldevan.mountainview.lodging.api.pricefreeze.PriceFreezeProviderImpl
import com.eldevan.mountainview.lodging.pricefreeze.manager.PriceFreezeManager
import com.eldevan.mountainview.lodging.pricefreeze.manager.PriceFreezeManagerImpl
import com.eldevan.mountainview.lodging.pricefreeze.manager.PriceFreezeProvider

import org.koin.dsl.module

val lodgingPriceFreezeModule = module {
    // These API, provider and manager types come from lodging packages, distinct from the
    // impossiblyfast ones, so the two modules register separate Koin keys.
    factory { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(PriceFreezeApi::class.java) }
    factory<PriceFreezeProvider> {
        PriceFreezeProviderImpl(get())
    }
    factory<PriceFreezeManager> {
        PriceFreezeManagerImpl(get())
    }
}
