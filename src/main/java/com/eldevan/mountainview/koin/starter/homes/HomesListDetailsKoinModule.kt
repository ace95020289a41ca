/*
 * Registers the Koin definitions for the homes list details screen. The tracker sits at module
 * level, and everything else lives in the HomesScopes.detailsHomes scope, so it resolves only from
 * a scope of that kind. The view model definition takes an activity and fragment as parameters and
 * builds a delegate from the other definitions. It then hands the delegate to ViewModelProvider,
 * which ties the resulting view model to the activity.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.list.details.HomesListDetailsActivity
import com.eldevan.mountainview.homes.list.details.HomesListDetailsCoordinatorImpl
import com.eldevan.mountainview.homes.list.details.HomesListDetailsFragment
import com.eldevan.mountainview.homes.list.details.HomesListDetailsTrackerImpl
import com.eldevan.mountainview.homes.list.details.views.HomesListDetailsCoordinator
import com.eldevan.mountainview.homes.list.details.views.HomesListDetailsTracker
import com.eldevan.mountainview.homes.list.details.views.experiments.homeshare.HomesSharingExperiment
import com.eldevan.mountainview.homes.list.details.views.experiments.homeshare.HomesSharingExperimentImpl
import com.eldevan.mountainview.homes.list.details.views.mapper.HomesAmenityMapper
import com.eldevan.mountainview.homes.list.details.views.mapper.HomesAmenityMapperImpl
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModel
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate
import com.eldevan.mountainview.homes.search.configuration.picker.HomesSearchConfigurationPickerTracker
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationParameterProvider
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerTrackerImpl
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.mountainview.koin.starter.homes.search.HomesDetailsViewModel
import com.eldevan.mountainview.koin.starter.homes.search.HomesDetailsViewModelFactory
import com.eldevan.utils.Option

import org.koin.dsl.module

val homesListDetailsKoinModule = module {

    // A new tracker is built on every lookup, and `get { it }` passes the caller's parameters
    // through to the inner tracker lookup.
    factory<HomesListDetailsTracker> {
        HomesListDetailsTrackerImpl(
            tracker = get { it },
        )
    }

    scope(HomesScopes.detailsHomes) {

        factory<HomesSearchConfigurationPickerTracker> {
            SearchConfigurationPickerTrackerImpl(
                tracker = get { it }
            )
        }

        // Unlike its factory neighbours, this provider is created once per scope instance and
        // shared by every lookup inside that scope.
        scoped<SearchConfigurationParameterProvider> {
            SearchConfigurationParameterProvider()
        }

        factory<HomesSharingExperiment> {
            HomesSharingExperimentImpl()
        }

        factory<HomesAmenityMapper> {
            HomesAmenityMapperImpl()
        }

        // Callers must pass the activity first and the fragment second, because the destructuring
        // reads the parameters by position.
        factory<HomesListDetailsViewModel> { parameters ->
            val (activity: HomesListDetailsActivity, fragment: HomesListDetailsFragment) = parameters
            // Each lookup forwards the same parameters, so those definitions receive this activity
            // and fragment too. userManager, mapper and amenityMapper are resolved without them.
            val viewModel = get<Option<SelectedHomesItem>> { parameters }.let {
                // previewMode falls back to false when the intent lacks the "preview_mode" extra,
                // and flowCoordinator is taken straight from the passed fragment.
                HomesListDetailsViewModelDelegate(
                    selectedItem = it.value,
                    homesListDetailsManager = get { parameters },
                    homesDetailsSearchContextManager = get { parameters },
                    userManager = get(),
                    tracker = get { parameters },
                    amplitudeIdGenerator = get { parameters },
                    imageLoadTracker = get { parameters },
                    previewMode = activity.intent.getBooleanExtra("preview_mode", false),
                    timeFormatter = get { parameters },
                    flowCoordinator = fragment.flowCoordinator,
                    mapper = get(),
                    amenityMapper = get(),
                    tapBackRemoteUiLinkHolder = get { parameters }
                )
            }

            val factory = HomesDetailsViewModelFactory(viewModel)

            // If the activity's ViewModelStore already holds a HomesDetailsViewModel, that
            // instance is returned and the factory goes unused. The delegate built above is then
            // discarded, so an existing view model survives activity recreation.
            ViewModelProvider(activity, factory)[HomesDetailsViewModel::class.java]
        }

        // The constructor arguments are positional, so their order must match
        // HomesListDetailsCoordinatorImpl. The first four lookups receive the caller's parameters
        // and the fifth resolves without them.
        factory<HomesListDetailsCoordinator> {
            HomesListDetailsCoordinatorImpl(
                get { it },
                get { it },
                get { it },
                get { it },
                get()
            )
        }

    }
}
