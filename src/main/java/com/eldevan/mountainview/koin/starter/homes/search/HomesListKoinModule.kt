/*
 * Registers Koin definitions for the homes search list: tile mappers globally, and inside the
 * search-homes scope the list view model, trackers and a tracking properties holder.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.tracking.TrackingPropertiesHolder
import com.eldevan.mountainview.homes.search.list.HomesListTrackerImpl
import com.eldevan.mountainview.homes.search.list.filters.views.HomesFiltersTracker
import com.eldevan.mountainview.homes.search.list.views.HomesListTracker
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModel
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapper
import com.eldevan.mountainview.homes.ui.core.mapper.pill.SavingsPillMapper
import com.eldevan.mountainview.search.list.map.views.HomesMapTracker
import org.koin.dsl.binds
import org.koin.dsl.module

val homesListKoinModule = module {
    factory<SavingsPillMapper>(qualifier = REGULAR_MAPPER) { SavingsPillMapper() }
    // Needs the REGULAR_MAPPER qualifier to match the pill mapper defined above.
    factory<HomesTileMapper> { HomesTileMapper(get(REGULAR_MAPPER)) }
    scope(HomesScopes.searchHomes) {
        // getOrNull lets the view model be built with nulls when those two types have no
        // definition.
        factory<HomesListViewModel> { HomesListViewModel(get(), getOrNull(), getOrNull(), get(), get(), get(), get()) }
        // Also resolvable as HomesListTracker or HomesMapTracker; each request builds a new
        // instance.
        factory<HomesListTrackerImpl> { HomesListTrackerImpl(get()) } binds arrayOf(HomesListTracker::class, HomesMapTracker::class)
        factory<HomesFiltersTracker> { HomesFiltersTrackerImpl(get()) }
        // Unlike the factories, scoped keeps one holder per scope instance.
        scoped<TrackingPropertiesHolder> { TrackingPropertiesHolder() }
    }
}
