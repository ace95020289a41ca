/*
 * Registers the cross-sell stack with Koin as factories, so each lookup builds a new instance. The
 * stack is the Retrofit API, the client wrapping it, the experiment manager and the cross-sell
 * manager.
 */
package com.eldevan.progmerch

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.progmerch.api.ProgMerchXSellApi
import com.eldevan.progmerch.api.ProgMerchXSellApiClient
import com.eldevan.progmerch.api.ProgMerchXSellApiClientImpl
import com.eldevan.progmerch.xsell.ProgMerchXSellManager
import com.eldevan.progmerch.xsell.ProgMerchXSellManagerImpl
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * The cross-sell manager and what it is built from; the itinerary provider comes from the
 * self-serve module.
 */
val progMerchModule = module {
    // Each resolve builds a new Retrofit from the V2 provider and creates the API interface from
    // it.
    factory { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(ProgMerchXSellApi::class.java) }
    factory<ProgMerchXSellApiClient> { ProgMerchXSellApiClientImpl(get()) }
    factory<ProgMerchExperimentManager> { ProgMerchExperimentManagerImpl() }
    factory<ProgMerchXSellManager> { ProgMerchXSellManagerImpl(get(), get(), get()) }
}

/**
 * Applied inside a KoinApplication block to load progMerchModule.
 */
val progMerchModules: KoinApplication.() -> Unit = {
    modules(progMerchModule)
}
