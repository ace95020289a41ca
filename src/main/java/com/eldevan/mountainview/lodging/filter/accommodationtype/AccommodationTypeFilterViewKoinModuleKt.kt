/*
 * Koin module for the accommodation type filter screen: one factory builds the view model through
 * ViewModelProvider, the other builds the tracker. Both factories read an AppCompatActivity as
 * their first parameter, so it must be passed when either is resolved.
 */
package com.eldevan.mountainview.lodging.filter.accommodationtype

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.bind
import org.koin.dsl.module

val accommodationTypeFilterViewKoinModule = module {

    factory {
        // The view model is scoped to the activity passed in as the first parameter.
        val (activity: AppCompatActivity) = it
        // With the activity as owner, ViewModelProvider hands back the instance it already stores
        // for that activity, and the factory and delegate are only used when none exists yet.
        val viewModel: AccommodationTypeFilterViewModel = ViewModelProvider(
                activity,
                ViewModelFactory(
                        AccommodationTypeFilterViewModelDelegate(
                                get<LodgingFilterListManager> { it },
                                with(get<LodgingExperimentsManager>()) {
                                    // This boolean is true only when the user is activated for
                                    // both the accommodation type filter and the budget type
                                    // filter.
                                    isUserActivatedForLodgingAccommodationTypeFilter &&
                                            isUserActivatedForLodgingBudgetTypeFilter
                                },
                                get<LodgingSettings> { it },
                                get<LodgingExperimentsManager> { it }
                        )
                )
        ).get(ViewModel::class.java)

        return@factory viewModel
    }

    // bind also registers this factory under AccommodationTypeFilterTracker, so callers can
    // resolve it by the interface.
    factory<AccommodationTypeFilterTrackerImpl> {
        val (activity: AppCompatActivity) = it
        // The screen name is taken from the activity passed at resolution time.
        AccommodationTypeFilterTrackerImpl(
                get<MixpanelTracker> { it },
                get<LodgingTrackingStore> { it },
                getScreenName(activity)
        )
    } bind AccommodationTypeFilterTracker::class
}
