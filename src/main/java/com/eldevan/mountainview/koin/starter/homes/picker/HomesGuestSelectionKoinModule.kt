/*
 * Registers the Koin dependency graph for the homes search configuration picker. The view
 * delegate, coordinator, calendar factory, time formatter and view model are unscoped factories,
 * so every resolution builds a new instance. Location lookup, tracking and the parameter provider
 * are declared once per homes scope and can only be resolved from an open scope of that kind. The
 * two scopes differ only in how the parameter provider is built.
 */
package com.eldevan.mountainview.koin.starter.homes.picker

import com.eldevan.compose.views.calendar.factory.DefaultCalendarFactory
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.location.search.permission.LocationServiceLocator
import com.eldevan.mountainview.homes.location.search.permission.LocationServiceLocatorImpl
import com.eldevan.mountainview.homes.search.configuration.picker.HomesSearchConfigurationPickerTracker
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationParameterProvider
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerCoordinator
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerTrackerImpl
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewDelegate
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

internal val homesGuestSelectionKoinModule = module {

    // The month bound is read from an application integer resource each time a delegate is
    // created. The other arguments are resolved from the Koin graph.
    factory<SearchConfigurationPickerViewDelegate> {
        com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewDelegate(
            tracker = get(),
            locationsDataSource = get(),
            dateFormatterFactory = get(),
            homesDatesPickerDateBoundConfiguration = androidApplication().resources.getInteger(R.integer.homes_dates_picker_months_number),
            timeFormatter = get(),
            homesSearchCoordinator = get(),
        )
    }

    factory<SearchConfigurationPickerCoordinator> {
        SearchConfigurationPickerCoordinator(
            resources = androidContext().resources,
        )
    }

    factory<DefaultCalendarFactory> { DefaultCalendarFactory() }

    // Every injected TimeFormatter uses the 12-hour format, because this definition fixes that
    // flag to false.
    factory<TimeFormatter> { TimeFormatter(use24HrsFormat = false) }

    // Each view model gets its own delegate, since the delegate above is also a factory.
    factory {
        SearchConfigurationPickerViewModel(
            delegate = get(),
        )
    }

    scope(HomesScopes.searchHomes) {
        // Being scoped, one locator exists per searchHomes scope instance and is shared by every
        // consumer inside that scope.
        scoped<LocationServiceLocator> {
            com.eldevan.mountainview.homes.location.search.permission.LocationServiceLocatorImpl(
                context = androidContext(),
            )
        }
        // The definition parameters are passed on to resolve the parent tracker
        factory<HomesSearchConfigurationPickerTracker> {
            SearchConfigurationPickerTrackerImpl(
                parent = get<BaseHomesTracker> { it },
            )
        }
        // Built with the current search parameters provider, which is resolved from the same
        // scope.
        scoped {
            SearchConfigurationParameterProvider(
                currentSearchParametersProvider = get(),
            )
        }
    }
    scope(HomesScopes.wishlistHomes) {
        scoped<LocationServiceLocator> {
            LocationServiceLocatorImpl(
                context = androidContext(),
            )
        }
        // The definition parameters are passed on to resolve the parent tracker
        factory<HomesSearchConfigurationPickerTracker> {
            SearchConfigurationPickerTrackerImpl(
                parent = get<BaseHomesTracker> { it },
            )
        }
        // The null goes to the first constructor parameter, so wishlist providers have no current
        // search parameters provider, unlike those in the search scope.
        scoped { SearchConfigurationParameterProvider(null) }
    }
}
