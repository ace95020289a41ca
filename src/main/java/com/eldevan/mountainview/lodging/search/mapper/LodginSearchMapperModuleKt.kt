/*
 * Registers the lodging search mappers with Koin as factories, so each lookup builds a new
 * instance. JvmName sets the Java class name for these top-level declarations.
 */
@file:JvmName("LodginSearchMapperModuleKt")

package com.eldevan.mountainview.lodging.search.mapper

import com.eldevan.mountainview.lodging.search.mapper.nearby.NearbyDestinationMapper
import com.eldevan.mountainview.lodging.search.mapper.nearby.NearbyDestinationMapperImpl
import com.eldevan.mountainview.lodging.search.mapper.options.LocationPickerOptionMapperImpl
import com.eldevan.mountainview.lodging.search.mapper.options.LocationPickerOptionsMapper
import com.eldevan.mountainview.lodging.search.mapper.recent.RecentSearchMapper
import com.eldevan.mountainview.lodging.search.mapper.recent.RecentSearchMapperImpl
import com.eldevan.mountainview.lodging.search.mapper.suggestion.SuggestionMapper
import com.eldevan.mountainview.lodging.search.mapper.suggestion.SuggestionMapperImpl

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val lodgingSearchMapperModule = module {
    factory { SuggestionMapperImpl(gson = get()) }
    // The interface binding resolves through the concrete registration above, so both lookups
    // share one construction path with the injected Gson.
    factory<SuggestionMapper> { get<SuggestionMapperImpl>() }
    // Needs an Android context registered in the Koin setup; androidContext() fails when none was
    // provided.
    factory<RecentSearchMapper> { RecentSearchMapperImpl(androidContext(), logger = get()) }
    factory<NearbyDestinationMapper> { NearbyDestinationMapperImpl() }
    factory<LocationPickerOptionsMapper> { LocationPickerOptionMapperImpl() }
}
