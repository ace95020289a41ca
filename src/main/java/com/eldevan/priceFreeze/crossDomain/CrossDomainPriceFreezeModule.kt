/*
 * Koin wiring for cross-domain price freezes, where factories build a new instance on each request
 * and the cache is one shared instance. The provider gets the API, shared cache, and region and
 * carrier streams mapped to their inner lists.
 */
package com.eldevan.priceFreeze.crossDomain

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.crossDomain.api.PriceFreezeCrossDomainApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import io.reactivex.Observable
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * Koin matches definitions by class, so both Observable types need these qualifiers to select the
 * right stream.
 */
val regionsQualifier = StringQualifier("regions")
val carriersQualifier = StringQualifier("carriers")

val CrossDomainPriceFreezeModule = module {
    // Each resolution creates a new Retrofit instance and API.
    factory { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(PriceFreezeCrossDomainApi::class.java)}
    // Every provider shares this one cache.
    single<CrossDomainPriceFreezeCache> { CrossDomainPriceFreezeCacheImpl() }
    factory<CrossDomainPriceFreezesManager> {CrossDomainPriceFreezesManagerImpl(get())}
    factory<CrossDomainPriceFreezesProvider> {
        CrossDomainPriceFreezesProviderImpl(
            api = get<PriceFreezeCrossDomainApi>(),
            regionsObservable = get<Observable<Regions>>(regionsQualifier).map { it.regions },
            carriersObservable = get<Observable<Carriers>>(carriersQualifier).map { it.carriers },
            screenDensity = get(),
            cache = get(),
            credentialStoreV2Provider = get(),
            // The logger receives this definition's own parameters.
            logger = get { it }
        )
    }
    // Callers must pass an AppCompatActivity as parameter zero, or resolution fails.
    factory<PriceFreezeSupportPhoneDialer> {PriceFreezeSupportPhoneDialerImpl(it.get<AppCompatActivity>(0))}
}
