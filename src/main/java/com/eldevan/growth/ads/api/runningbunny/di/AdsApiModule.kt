/*
 * Koin definitions for the ads API. It registers one Retrofit service per API interface and the
 * tracking manager and third-party tracking service built on them.
 */
package com.eldevan.growth.ads.api.runningbunny.di

import com.eldevan.growth.ads.api.runningbunny.api.GrowthAdsApi
import com.eldevan.growth.ads.api.runningbunny.api.ThirdPartyTrackingApi
import com.eldevan.growth.ads.api.runningbunny.provider.ThirdPartyTrackingService
import com.eldevan.growth.ads.api.runningbunny.provider.ThirdPartyTrackingServiceImpl
import com.eldevan.growth.ads.api.runningbunny.tracking.AdsTrackingManager
import com.eldevan.growth.ads.api.runningbunny.tracking.AdsTrackingManagerImpl
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The ads API layer: its two Retrofit services and the click, impression and third-party URL
 * tracking over them.
 */
val adsApiModule = module {
    // Each single creates its own Retrofit from the provider but keeps one service instance per
    // app scope.
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(GrowthAdsApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(ThirdPartyTrackingApi::class.java) }
    // The middle dependency is resolved with the implementation class as its definition parameter.
    // The other two arguments are resolved by type.
    single<AdsTrackingManager> { AdsTrackingManagerImpl(get(), get { parametersOf(AdsTrackingManagerImpl::class.java) }, get()) }
    // Here the parameter passed is the interface class, not the implementation class.
    single<ThirdPartyTrackingService> { ThirdPartyTrackingServiceImpl(get(), get { parametersOf(ThirdPartyTrackingService::class.java) }) }
}
