/*
 * Registers Koin factories for the trip summary screen's view model, tracker, coordinator and
 * navigator. Callers pass the activity as the first definition parameter, and nested lookups
 * forward those parameters unchanged.
 */
package com.eldevan.mountainview.koin.starter.homes.trip.summary

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.trip.summary.HomesTripSummaryActivity
import com.eldevan.mountainview.homes.trip.summary.HomesTripSummaryCoordinatorImpl
import com.eldevan.mountainview.homes.trip.summary.HomesTripSummaryNavigator
import com.eldevan.mountainview.homes.trip.summary.HomesTripSummaryTrackerImpl
import com.eldevan.mountainview.homes.trip.summary.views.HomesTripSummaryCoordinator
import com.eldevan.mountainview.homes.trip.summary.views.HomesTripSummaryTracker
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModel
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModelDelegate
import org.koin.dsl.module

val homesTripSummaryKoinModule = module {

    factory<HomesTripSummaryViewModel> {
        // The first parameter must be a HomesTripSummaryActivity, or the cast fails.
        val activity: HomesTripSummaryActivity = it[0]
        // Missing extras or key yield an empty reservation id rather than null.
        val reservationId = activity.intent.extras?.getString(
            "reservation_id_key"
        ) ?: ""
        // False is used both when extras are null and when the key is absent.
        val isFromDeeplink = activity.intent.extras?.getBoolean(
            "is_from_deeplink"
        ) ?: false
        val viewModelDelegate = HomesTripSummaryViewModelDelegate(
            reservationId = reservationId,
            isFromDeeplink = isFromDeeplink,
            homesReservationsManager = get(),
            tracker = get { it }
        )
        // The provider is scoped to the activity, so later lookups return the cached view model
        // and the new delegate is used only on first creation.
        ViewModelProvider(
            activity, HomesTripSummaryViewModelFactory(viewModelDelegate)
        )[HomesTripSummaryViewModelImpl::class]
    }

    // The incoming definition parameters are passed through unchanged to the nested lookups.
    factory<HomesTripSummaryTracker> {
        HomesTripSummaryTrackerImpl(tracker = get { it })
    }

    factory<HomesTripSummaryCoordinator> {
        HomesTripSummaryCoordinatorImpl(
            navigator = get { it },
            actionNavigator = get { it },
            funnelNavigator = get { it }
        )
    }

    factory<HomesTripSummaryNavigator> {
        // Any AppCompatActivity is accepted here.
        val activity: AppCompatActivity = it[0]
        HomesTripSummaryNavigator(
            activity = activity,
            activityStarter = get { it }
        )
    }
}
