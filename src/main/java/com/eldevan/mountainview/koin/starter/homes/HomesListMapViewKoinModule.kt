/*
 * Wires the home search map screen into Koin, building its view model through a delegate.
 * Resolving HomesMapViewModel inside the searchHomes scope takes the activity as the first
 * parameter. It builds a MapViewModelDelegate with the same parameters, which also needs the map
 * fragment as the second. It then obtains the activity-owned view model. The selection context
 * manager is kept once per scope.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.list.HomesSearchManager
import com.eldevan.mountainview.homes.search.list.filters.HomesFiltersManager
import com.eldevan.mountainview.homes.search.list.map.HomesMapFragment
import com.eldevan.mountainview.koin.starter.homes.search.HomesListMapModeViewModel
import com.eldevan.mountainview.koin.starter.homes.search.MapViewModelFactory
import com.eldevan.mountainview.search.list.map.views.HomesMapTracker
import com.eldevan.mountainview.search.list.map.views.map.MapSelectionContextManager
import com.eldevan.mountainview.search.list.map.views.map.MapSelectionContextManagerImpl
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.HomesMapViewModel
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.MapViewModelDelegate
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper
import com.eldevan.user.UserManager
import org.koin.dsl.module

val homesListMapViewKoinModule = module {
    // Definitions in this block resolve only through a HomesScopes.searchHomes scope.
    scope(HomesScopes.searchHomes) {
        factory<HomesMapViewModel> {
            // The first parameter must be the activity; it owns the ViewModelStore, so the view
            // model survives as long as that store does.
            val activity = it.component1<AppCompatActivity>()
            // Forwarding the same parameters lets the delegate factory read the fragment at
            // position two.
            val vm = get<MapViewModelDelegate> { it }
            // ViewModelProvider hands back an existing HomesListMapModeViewModel for this activity
            // when there is one, so MapViewModelFactory and the new delegate matter only on first
            // creation.
            ViewModelProvider(activity,
                MapViewModelFactory(vm)).get(HomesListMapModeViewModel::class.java)
        }

        // One instance exists per open scope, so the selection state is shared within that scope.
        scoped<MapSelectionContextManager> { MapSelectionContextManagerImpl() }
    }

    // Needs at least two parameters, the second a HomesMapFragment whose flowCoordinator goes
    // straight into the delegate.
    factory<MapViewModelDelegate> { parametersOf ->
        val fragment = parametersOf.component2<HomesMapFragment>()
        // Most dependencies get the caller's parameters. The bare get() takes its type from the
        // constructor's fourth argument. The selection manager is resolved without parameters.
        MapViewModelDelegate(get<HomesSearchContextManager> { parametersOf },
                             get<HomesSearchManager> { parametersOf },
                             get<HomesFiltersManager> { parametersOf },
                             get(),
                             get<MapSelectionContextManager>(),
                             get<HomesMapTracker> { parametersOf },
                             get<ImageLoadTracker> { parametersOf },
                             fragment.flowCoordinator,
                             get<WishlistUpdatesMapper>(),
                             get<UserManager> { parametersOf },
                             get<TimeFormatter> { parametersOf },
        )
    }
}
