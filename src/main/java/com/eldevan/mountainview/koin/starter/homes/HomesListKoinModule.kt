/*
 * Registers with Koin how the homes search list screen gets its pill mappers, tile mapper,
 * trackers and list view model. Pill and tile mappers are top-level factories, and two named
 * qualifiers tell the two pill mappers apart. The other definitions live in the searchHomes scope
 * and take the activity and fragment as parameters, which each lookup passes on unchanged to the
 * dependencies it asks for. Within one scope instance, the view model delegate and the filters
 * tracker share a single TrackingPropertiesHolder.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.lifecycle.ViewModelProvider
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.cache.RecentSearchesCacheManager
import com.eldevan.mountainview.homes.core.experiment.ExperimentManager
import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.core.tracking.TrackingPropertiesHolder
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.list.HomesListActivity
import com.eldevan.mountainview.homes.search.list.HomesListFragment
import com.eldevan.mountainview.homes.search.list.HomesListTrackerImpl
import com.eldevan.mountainview.homes.search.list.HomesSearchManager
import com.eldevan.mountainview.homes.search.list.filter.HomesFiltersTrackerImpl
import com.eldevan.mountainview.homes.search.list.filters.HomesFiltersManager
import com.eldevan.mountainview.homes.search.list.filters.comparator.ComparatorFactory
import com.eldevan.mountainview.homes.search.list.filters.comparator.ComparatorsManager
import com.eldevan.mountainview.homes.search.list.filters.views.HomesFiltersTracker
import com.eldevan.mountainview.homes.search.list.views.HomesListTracker
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModelDelegate
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapper
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapperImpl
import com.eldevan.mountainview.homes.ui.core.mapper.pill.CrossSellPillMapperImpl
import com.eldevan.mountainview.homes.ui.core.mapper.pill.SavingsPillMapper
import com.eldevan.mountainview.homes.ui.core.mapper.pill.SavingsPillMapperImpl
import com.eldevan.mountainview.search.list.map.views.HomesMapTracker
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Qualifier for the regular savings pill mapper; the tile mapper below asks for this one, so
 * changing it changes which pills the tiles show.
 */
val REGULAR_MAPPER = named("regular_pill_mapper")
/**
 * Qualifier for the cross-sell variant; a SavingsPillMapper lookup must pass it to get
 * CrossSellPillMapperImpl instead of the regular mapper.
 */
val CROSS_SELL_MAPPER = named("cross_sell_pill_mapper")

val homesListKoinModule = module {

    // Both pill bindings declare the same type, SavingsPillMapper, so only their qualifiers keep
    // Koin from treating them as one definition; as factories, each lookup builds a new mapper.
    factory<SavingsPillMapper>(REGULAR_MAPPER) { SavingsPillMapperImpl() }
    factory<SavingsPillMapper>(CROSS_SELL_MAPPER) { CrossSellPillMapperImpl() }
    // Unqualified tile mapper, always built with the regular pill mapper, never the cross-sell
    // one.
    factory<HomesTileMapper> {
        HomesTileMapperImpl(
            pillMapper = get(REGULAR_MAPPER)
        )
    }

    // Definitions below resolve only from a scope created with this qualifier; the scoped holder
    // lives as long as that scope instance.
    scope(HomesScopes.searchHomes) {

        //region HomesList viewmodel

        // Parameters are (activity, fragment); they are forwarded to every dependency lookup.
        factory<com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModel> { params ->
            val (activity: HomesListActivity, fragment: HomesListFragment) = params
            // The destructuring reads parameters by position, so callers must pass the activity
            // first and the fragment second or the casts fail. A new delegate and factory are
            // built on each lookup, but ViewModelProvider calls the factory only when the
            // activity's store holds no HomesListViewModel yet; otherwise it returns the existing
            // instance, for example after a configuration change.
            ViewModelProvider(
                activity,
                HomesListViewModelFactory(
                    viewModelDelegate = HomesListViewModelDelegate(
                        addToRecentSearches = activity.addToRecentSearches,
                        recentSearchesManager = get<RecentSearchesCacheManager> { params },
                        homesSearchManager = get<HomesSearchManager> { params },
                        tileMapper = get<HomesTileMapper>(),
                        homesSearchContextManager = get<HomesSearchContextManager> { params },
                        homesFiltersManager = get<HomesFiltersManager> { params },
                        homesSortFilterComparatorManager = get<ComparatorsManager> { params },
                        comparatorFactory = get<ComparatorFactory>(),
                        searchTrackerPropertiesHolder = get<TrackingPropertiesHolder> { params },
                        tracker = get<HomesListTracker> { params },
                        imageLoadTracker = get<ImageLoadTracker> { params },
                        timeFormatter = get<TimeFormatter> { params },
                        experimentManager = get<ExperimentManager> { params },
                        flowCoordinator = fragment.flowCoordinator
                    )
                )
            )[HomesListViewModel::class.java]
        }

        //endregion

        //region HomesListTracker

        factory<HomesListTrackerImpl> { params ->
            HomesListTrackerImpl(get<BaseHomesTracker> { params })
        } binds arrayOf(HomesListTracker::class, HomesMapTracker::class)

        //endregion

        //region Filters tracker

        factory<HomesFiltersTracker> { params ->
            HomesFiltersTrackerImpl(
                searchTrackerPropertiesHolder = get<TrackingPropertiesHolder> { params },
                baseSearchTracker = get<BaseHomesTracker> { params }
            )
        }

        //endregion

        //region Tracking properties holder

        scoped<TrackingPropertiesHolder> { TrackingPropertiesHolder() }

        //endregion

    }
}
