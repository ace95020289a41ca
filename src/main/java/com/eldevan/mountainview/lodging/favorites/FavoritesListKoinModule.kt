/*
 * Builds two Koin definitions for the favorites list: a view model obtained through the hosting
 * fragment's ViewModelProvider, and a tracker that can be resolved only inside the hotel-search
 * scope. Both read positional definition parameters, with the activity at index 0 and the fragment
 * at index 1, and pass the same parameters on to most of the dependencies they resolve.
 */
package com.eldevan.mountainview.lodging.favorites

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.manager.FavoritesCacheManager
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.module

/**
 * Dependency wiring for favorites list
 */

val favoritesListKoinModule = module {
    factory<FavoritesListViewModel> {
        // The hosting fragment is passed as the second definition parameter
        val fragment: Fragment = it[1]
        // All four delegate dependencies are resolved on every request. The provider consults the
        // factory only when the fragment's store has no instance under that key yet; otherwise it
        // returns the stored instance, and the new delegate goes unused.
        ViewModelProvider(
                fragment,
                ViewModelFactory(
                        FavoritesViewModelDelegate(
                                get<LodgingWatchManager>(parameters = { it }),
                                get<Logger>(parameters = { it }),
                                get<FavoritesCacheManager>(),
                                get<LodgingExperimentsManager>(parameters = { it })
                        )
                )
        ).get(ViewModel::class.java) as FavoritesListViewModel
    }
    scope(LodgingScopes.searchHotels) {
        factory<FavoritesListTracker> {
            // The hosting activity is passed as the first definition parameter
            val activity: AppCompatActivity = it[0]
            FavoritesListTrackerImpl(
                    get<LodgingTrackingStore>(parameters = { it }),
                    get<MixpanelTracker>(),
                    get<WatchTracker>(parameters = { it }),
                    getScreenName(activity)
            )
        }
    }
}
