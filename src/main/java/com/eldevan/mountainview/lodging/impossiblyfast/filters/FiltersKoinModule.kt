/*
 * Koin module for the filters screen: one factory builds the list view model through the
 * activity's ViewModelProvider, with a delegate fed by the filters manager, completion manager and
 * error context, and a scoped factory builds the filters tracker for the calling activity.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManager
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.module

val impossiblyFastFiltersKoinModule = module {

    factory<FiltersListViewModel> {
        // The first parameter must be a FiltersActivity, which both owns the ViewModel and
        // supplies viaOnboarding.
        val activity: FiltersActivity = it[0]
        // ViewModelProvider returns any instance already held for this activity, so the new
        // delegate only matters on first creation; the result is cast to FiltersListViewModel.
        ViewModelProvider(
            activity,
            ViewModelFactory(
                FiltersViewModelDelegate(
                    filtersManager = get<LodgingFiltersManager> { it },
                    viaOnboarding = activity.viaOnboarding,
                    filterSelectionCompletedManager = get<FilterSelectionCompletedManager> { it },
                    searchTrackErrorContext = get<SearchTrackErrorContext>()
                )
            )
        ).get(ViewModel::class.java) as FiltersListViewModel
    }

    // The tracker resolves only inside the searchHotels scope.
    scope(LodgingScopes.searchHotels) {
        factory<LodgingFiltersTracker> {
            // Any AppCompatActivity works here; it only supplies the screen name.
            val activity: AppCompatActivity = it[0]
            LodgingFiltersTrackerImpl(
                get<LodgingTrackingStore> { it },
                get<MixpanelTracker>(),
                getScreenName(activity)
            )
        }
    }

}
