package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.tracking.TrackingPropertiesHolder
import com.eldevan.mountainview.homes.search.list.HomesListTrackerImpl
import com.eldevan.mountainview.homes.search.list.filters.views.HomesFiltersTracker
import com.eldevan.mountainview.homes.search.list.views.HomesListTracker
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapper
import com.eldevan.mountainview.homes.ui.core.mapper.pill.SavingsPillMapper
import com.eldevan.mountainview.search.list.map.views.HomesMapTracker
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Qualifier used by HomesTileMapperFactory to look up the savings pill mapper; SavingsPillMapper
 * is registered here only under it.
 */
val REGULAR_MAPPER = StringQualifier("regular_pill_mapper")

val homesListKoinModule = module {
    factory<SavingsPillMapper>(REGULAR_MAPPER, definition = SavingsPillMapperFactory)
    factory<HomesTileMapper>(definition = HomesTileMapperFactory)
    // These definitions resolve only from a searchHomes scope, the scope the list fragment's
    // context id names; each factory lookup builds a new instance.
    scope(HomesScopes.searchHomes) {
        factory<com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModel>(
            definition = HomesListViewModelDefinition
        )
        factory<HomesListTrackerImpl>(definition = HomesListTrackerFactory) binds arrayOf(HomesListTracker::class, HomesMapTracker::class)
        factory<HomesFiltersTracker>(definition = HomesFiltersTrackerFactory)
        // One holder lives for the whole searchHomes scope, so the list view model and the filters
        // tracker share it.
        scoped<TrackingPropertiesHolder> { TrackingPropertiesHolder() }
    }
}
