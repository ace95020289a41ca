/*
 * Gathers network-layer Koin registrations: a credential store, one shared cache manager, the
 * cached prediction adapter, the NewarkApiV2RetrofitService definition and a long run of Retrofit
 * API interfaces. Every entry is a single, so Koin builds it on first request and hands the same
 * instance to later callers. Each API entry resolves HopperV2RetrofitServiceProvider, asks it for
 * a Retrofit and lets Retrofit generate the interface proxy. Some entries do this through named
 * definition values kept in their own files, and the rest do it inline. Nothing here runs until
 * the module is loaded and a type is requested.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.api.fare.FareDetailsApi
import com.eldevan.air.api.nearbydates.NearbyDatesApi
import com.eldevan.air.api.prediction.AirPredictionApi
import com.eldevan.air.api.prediction.AirSearchApi
import com.eldevan.air.api.prediction.PredictionAndShopCachedAdapter
import com.eldevan.air.api.share.AirShareApi
import com.eldevan.air.book.AirCacheManager
import com.eldevan.air.search.FareInfoApi
import com.eldevan.air.selfserve.api.SelfServeCFARCancelApi
import com.eldevan.air.selfserve.api.SelfServeCancellationApi
import com.eldevan.air.selfserve.api.SelfServeExchangeApi
import com.eldevan.air.selfserve.api.SelfServeRebookApi
import com.eldevan.air.selfserve.api.SelfServeScheduleChangeApi
import com.eldevan.air.selfserve.api.SelfServeSessionApi
import com.eldevan.air.xsell.api.xsell.AirXSellApi
import com.eldevan.cache.AutomaticCacheRegister
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.cache.manager.CacheManagerImpl
import com.eldevan.mountainview.cache.manager.UserCacheManager
import com.eldevan.mountainview.calendar.CalendarApi
import com.eldevan.mountainview.common.selfserve.chat.SelfServeChatApi
import com.eldevan.mountainview.locale.LocaleCacheManager
import com.eldevan.mountainview.lodging.booking.LodgingCacheManager
import com.eldevan.mountainview.models.v2.seats.PostBookingSeatMapApi
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatMapApi
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatMapCartApi
import com.eldevan.mountainview.navigation.AppLinksApi
import com.eldevan.mountainview.navigation.DeepLinkApi
import com.eldevan.mountainview.settings.api.SettingsApi
import com.eldevan.payments.api.PaymentsApi
import com.eldevan.remote_ui.core.flow.CacheManager
import com.tordalia.authentication.CredentialStoreV2Provider
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Loading this module into the Koin application is what makes every type below resolvable, and a
 * get for any of them before loading fails.
 */
internal val netModule = module {
    // The two bind calls add secondary types, so a get of CredentialStoreV2 or
    // CredentialStoreV2Provider returns the one instance this definition builds rather than two
    // separate stores.
    single(definition = CredentialStoreV2Definition) bind CredentialStoreV2::class bind CredentialStoreV2Provider::class

    // Cache Manager!
    // One CacheManagerImpl answers all six bound cache types, so anything stored or cleared
    // through one type is seen through every other. Separate singles would give each type its
    // own copy.
    single(definition = CacheManagerDefinition) bind CacheManager::class bind LodgingCacheManager::class bind AirCacheManager::class bind UserCacheManager::class bind LocaleCacheManager::class bind AutomaticCacheRegister::class

    // Registered without bind, so it is found only under the exact return type of
    // PredictionAndShopCachedAdapterDefinition, not under any interface that type implements.
    single(definition = PredictionAndShopCachedAdapterDefinition)

    single(definition = NewarkApiV2RetrofitServiceDefinition)

    // These five go through named definition values whose declared return types fix the registered
    // type. Like the inline entries below, they resolve HopperV2RetrofitServiceProvider only on
    // first request, so a missing provider fails then, not at module load.
    single(definition = AutoCompleteApiDefinition)
    single(definition = PriceFreezeApiDefinition)
    single(definition = ShopProtectionApiDefinition)
    single(definition = FareDetailsApiDefinition)
    single(definition = SelfServeExchangeShopApiDefinition)
    // Retrofit.create returns the type of the class passed in, so Koin infers
    // SelfServeScheduleChangeApi as the registered type here, and each following line is
    // registered under its own interface.
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(SelfServeScheduleChangeApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(SelfServeCancellationApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(SelfServeExchangeApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(SelfServeCFARCancelApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(SelfServeChatApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(SelfServeSessionApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(SelfServeRebookApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(ShoppingSeatMapApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(ShoppingSeatMapCartApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(DeepLinkApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(AppLinksApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(PostBookingSeatMapApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(CalendarApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(AirPredictionApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(AirSearchApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(AirXSellApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(SettingsApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(FareInfoApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(PaymentsApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(PeopleApi::class.java) }
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(AirShareApi::class.java) }
    // Adding another single that yields a type already registered here, such as a second
    // NearbyDatesApi, collides with this registration, and Koin then overrides or throws depending
    // on its override setting.
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(NearbyDatesApi::class.java) }
}
