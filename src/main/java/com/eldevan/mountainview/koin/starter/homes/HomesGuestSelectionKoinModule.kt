/*
 * Tells Koin how to build the guest and search-configuration picker objects. Most entries are
 * factories, so each lookup makes a new object, and several pass on their caller's parameters so
 * that one activity reaches the view delegate, coordinator and tracker. The view model goes
 * through ViewModelProvider, so lookups for the same activity return one instance. The scope block
 * keeps one location locator and one parameter provider per search-homes scope.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.compose.views.calendar.factory.DefaultCalendarFactory
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.location.search.permission.LocationServiceLocator
import com.eldevan.mountainview.homes.location.search.permission.LocationServiceLocatorImpl
import com.eldevan.mountainview.homes.search.configuration.picker.HomesSearchConfigurationPickerTracker
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationParameterProvider
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerActivity
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerCoordinator
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerCoordinatorImpl
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerTrackerImpl
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewDelegate
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val homesGuestSelectionKoinModule =
    module {

        // The first parameter must be the picker activity, since it is cast to read its settings;
        // the same parameters then go to each of the five dependencies resolved here.
        factory { p ->
            SearchConfigurationPickerViewDelegate(
                (p[0] as SearchConfigurationPickerActivity).pickerSettings,
                get { p },
                get { p },
                get { p },
                get { p },
                get { p }
            )
        }

        // Passes its own parameters on to the dependency it resolves.
        factory<SearchConfigurationPickerCoordinator> {
            SearchConfigurationPickerCoordinatorImpl(
                get { it }
            )
        }

        factory { DefaultCalendarFactory(get() as TimeFormatter) }
        // Needs an Android context to be registered when Koin starts.
        factory { TimeFormatter(androidContext()) }

        // The delegate is resolved with the activity as its only parameter
        factory<SearchConfigurationPickerViewModel> { (activity: AppCompatActivity) ->
            ViewModelProvider(activity, HomesGuestsViewModelFactory(get { parametersOf(activity) })).get(HomesGuestsViewModel::class.java)
        }

        scope(HomesScopes.searchHomes) {
            scoped<LocationServiceLocator> { LocationServiceLocatorImpl(androidContext()) }

            // Unlike the scoped entries here, this makes a new tracker on each lookup and passes
            // the caller's parameters on.
            factory<HomesSearchConfigurationPickerTracker> { p -> SearchConfigurationPickerTrackerImpl(get { p }) }

            // Made once per scope, so every consumer in that scope gets the same provider.
            scoped { SearchConfigurationParameterProvider() }
        }
    }
