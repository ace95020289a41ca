/*
 * Registers Koin factories for the trip summary screen's view model, tracker, coordinator and
 * navigator, so each lookup builds a new instance. The view model factory needs the activity as
 * its first parameter and passes the same parameters on to the tracker, which passes them to the
 * base tracker. The coordinator also forwards its parameters to its three navigators.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.trip.summary.HomesReservationsManager
import com.eldevan.mountainview.homes.trip.summary.HomesTripSummaryActivity
import com.eldevan.mountainview.homes.trip.summary.HomesTripSummaryCoordinatorImpl
import com.eldevan.mountainview.homes.trip.summary.HomesTripSummaryNavigator
import com.eldevan.mountainview.homes.trip.summary.HomesTripSummaryTrackerImpl
import com.eldevan.mountainview.homes.trip.summary.views.HomesTripSummaryCoordinator
import com.eldevan.mountainview.homes.trip.summary.views.HomesTripSummaryTracker
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModel
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModelDelegate
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import org.koin.dsl.module

val homesTripSummaryKoinModule = module {
	// A first parameter that isn't a HomesTripSummaryActivity fails the cast with
	// ClassCastException.
	factory<HomesTripSummaryViewModel> { params ->
		val activity = params[0] as HomesTripSummaryActivity
		val owner = activity
		val reservationId = activity.getReservationId()
		val reservationsManager = get<HomesReservationsManager>()
		val tracker = get<HomesTripSummaryTracker> { params }
		val delegate = HomesTripSummaryViewModelDelegate(reservationId, reservationsManager, tracker)
		val factory = HomesTripSummaryViewModelFactory(delegate)
		// ViewModelProvider keeps one view model per activity, so later lookups return the stored
		// instance and skip the new delegate and factory.
		ViewModelProvider(owner, factory).get<HomesTripSummaryViewModelImpl>(HomesTripSummaryViewModelImpl::class.java)
	}
	factory<HomesTripSummaryTracker> { params ->
		val baseTracker = get<BaseHomesTracker> { params }
		HomesTripSummaryTrackerImpl(baseTracker)
	}
	factory<HomesTripSummaryCoordinator> { params ->
		HomesTripSummaryCoordinatorImpl(
			get<HomesTripSummaryNavigator> { params },
			get<ActionNavigator> { params },
			get<TakeoverDataNavigator> { params }
		)
	}
	// Receives the first parameter unchanged, the same value the view model factory casts to the
	// activity.
	factory<HomesTripSummaryNavigator> { params ->
		HomesTripSummaryNavigator(params[0])
	}
}
