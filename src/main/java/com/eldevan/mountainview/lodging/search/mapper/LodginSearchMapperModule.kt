package com.eldevan.mountainview.lodging.search.mapper

import com.eldevan.mountainview.lodging.search.mapper.nearby.NearbyDestinationMapper
import com.eldevan.mountainview.lodging.search.mapper.nearby.NearbyDestinationMapperImpl
import com.eldevan.mountainview.lodging.search.mapper.options.LocationPickerOptionMapperImpl
import com.eldevan.mountainview.lodging.search.mapper.options.LocationPickerOptionsMapper
import com.eldevan.mountainview.lodging.search.mapper.recent.RecentSearchMapper
import com.eldevan.mountainview.lodging.search.mapper.recent.RecentSearchMapperImpl

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Mappers used by the lodging location picker.
 */
val lodgingSearchMapperModule: Module = module {

    // A new mapper is built per request. androidContext() needs an Android context registered with
    // Koin, and get() must resolve the logger.
    factory<RecentSearchMapper> { RecentSearchMapperImpl(androidContext(), get()) }

    factory<NearbyDestinationMapper> { NearbyDestinationMapperImpl() }

    factory<LocationPickerOptionsMapper> { LocationPickerOptionMapperImpl() }

}
