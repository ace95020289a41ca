/*
 * Registers Koin bindings for autocomplete: one shared API instance built from the Retrofit
 * service provider, and the provider that wraps it.
 */
package com.eldevan.air.autocomplete.api.koin

import com.eldevan.air.autocomplete.AirAutocompleteProvider
import com.eldevan.air.autocomplete.api.AirAutocompleteApi
import com.eldevan.air.autocomplete.api.AirAutocompleteProviderImpl
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.dsl.module

val airAutocompleteApiModule = module {
    single<AirAutocompleteApi> {
        get<HopperV2RetrofitServiceProvider>()
            .createRetrofit()
            .create(AirAutocompleteApi::class.java)
    }
    // A factory gives a new provider on each injection, while get() resolves the single
    // AirAutocompleteApi bound above.
    factory<AirAutocompleteProvider> { AirAutocompleteProviderImpl(get()) }
}
