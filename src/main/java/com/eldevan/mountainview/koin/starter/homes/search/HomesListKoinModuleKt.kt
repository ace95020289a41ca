package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.search.list.HomesListActivity
import com.eldevan.mountainview.homes.search.list.views.HomesListTracker
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapper
import com.eldevan.mountainview.homes.ui.core.mapper.pill.SavingsPillMapper
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * Qualifier used by HomesTileMapperFactory to look up the savings pill mapper; SavingsPillMapper
 * is registered here only under it.
 */
val REGULAR_MAPPER = StringQualifier("regular_pill_mapper")

val homesListKoinModule = module {
    factory<SavingsPillMapper>(REGULAR_MAPPER, definition = SavingsPillMapperFactory)
    factory<HomesTileMapper>(definition = HomesTileMapperFactory)
    // These definitions resolve only from a HomesListActivity scope, and each lookup builds a new
    // instance.
    scope<HomesListActivity> {
        factory<com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModel>(
            definition = HomesListViewModelDefinition
        )
        factory<HomesListTracker>(definition = HomesListTrackerFactory)
        factory(definition = HomesFiltersTrackerFactory)
    }
}
