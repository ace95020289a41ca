/*
 * Registers with Koin how to build the colored hotels calendar screen's color resolver, dates
 * store, date-adjust manager, view model and tracker. Every definition is a factory, so each
 * lookup builds a new object. The view model definition pulls most of the others in and hands them
 * to a delegate.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.coloredcalendar.ColoredCalendarConfiguration
import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarActivity
import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarTrackerImpl
import com.eldevan.mountainview.lodging.db.search.LodgingDatesStoreImpl
import com.eldevan.mountainview.lodging.homes.manager.HomesAdjustDatesManager
import com.eldevan.mountainview.lodging.homes.manager.HomesAdjustDatesManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import com.eldevan.mountainview.lodging.search.LodgingLocationProvider
import com.eldevan.tracking.components.getScreenName
import com.eldevan.mountainview.lodging.dates.LodgingDatesStore
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val coloredHotelsCalendarActivityKoinModule = module(createdAtStart = false) {
    // The resolver is set to COLORS mode. The view model lookup passes the activity as a
    // parameter, but this definition ignores it.
    factory<LodgingCalendarColorResolver> {
        LodgingCalendarColorResolverImpl().apply {
            colorMode = LodgingCalendarColorResolver.ColorMode.COLORS
        }
    }

    // The caller's parameters go to the first dependency's lookup. bind makes the store resolvable
    // as LodgingDatesStore too.
    factory { parameters ->
        LodgingDatesStoreImpl(
                get { parameters },
                get()
        )
    } bind LodgingDatesStore::class

    factory<HomesAdjustDatesManager> {
        HomesAdjustDatesManagerImpl(get())
    }

    // parameters[0] must be a HopperCoreActivity that also implements
    // ColoredCalendarConfiguration, or the cast throws ClassCastException.
    factory<ColoredHotelsCalendarViewModel> { parameters ->
        val activity: HopperCoreActivity = parameters[0]

        val activityWithBinding = activity as ColoredCalendarConfiguration
        val location = get<LodgingLocationProvider> { parameters }.getLocation()

        // ViewModelProvider is keyed on the activity, so later lookups in the same activity return
        // the stored instance. The delegate arguments are still built on every call.
        ViewModelProvider(
                activity,
                ViewModelFactory(
                        ColoredHotelCalendarViewModelDelegate(
                                get(),
                                location,
                                get<LodgingCalendarColorResolver> { parametersOf(activity) },
                                activityWithBinding.maxDayRange,
                                get<LodgingScopeContextContainer> { parameters }.context,
                                get(),
                                activityWithBinding.datesAdjustmentEnabled
                        )
                )
        )[ViewModel::class.java] as ColoredHotelsCalendarViewModel
    }

    // The same tracker is defined in both scopes so either activity type's scope can resolve it.
    // parameters[0] must be an AppCompatActivity, which supplies the screen name.
    scope(named<ColoredHotelsCalendarActivity>()) {
        factory<ColoredHotelsCalendarActivity.HotelsCalendarTracker> { parameters ->
            val activity: AppCompatActivity = parameters[0]

            ColoredHotelsCalendarTrackerImpl(
                    get { parameters },
                    get(),
                    getScreenName(activity)
            )
        }
    }

    scope(named<HopperCoreActivity>()) {
        factory<ColoredHotelsCalendarActivity.HotelsCalendarTracker> { parameters ->
            val activity: AppCompatActivity = parameters[0]

            ColoredHotelsCalendarTrackerImpl(
                    get { parameters },
                    get(),
                    getScreenName(activity)
            )
        }
    }
}
