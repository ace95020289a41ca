/*
 * Declares a Koin module for the past bookings screen whose factories build a new object on each
 * lookup, except the view model, which ViewModelProvider scopes to the activity. Callers pass the
 * AppCompatActivity as the first parameter. Each coordinator factory resolves its navigator by
 * passing that activity on again, and the navigators and the tracker forward their whole parameter
 * set to the ActivityStarter or ForwardTrackingTracker lookup.
 */
package com.eldevan.mountainview.air.selfserve.bookings.past

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.air.selfserve.bookings.BookingsCoordinator
import com.eldevan.mountainview.air.selfserve.bookings.BookingsCoordinatorImpl
import com.eldevan.mountainview.air.selfserve.bookings.BookingsNavigator
import com.eldevan.mountainview.air.selfserve.bookings.BookingsTracker
import com.eldevan.mountainview.air.selfserve.bookings.BookingsTrackerImpl
import com.eldevan.mountainview.booking.tripsummary.SupportFunnelsCoordinator
import com.eldevan.mountainview.booking.tripsummary.SupportFunnelsCoordinatorImpl
import com.eldevan.mountainview.booking.tripsummary.SupportFunnelsNavigator
import com.eldevan.navigation.ActivityStarter
import com.eldevan.selfserve.bookings.past.PastBookingsViewModel
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

@JvmField
public val pastBookingsActivityModule: Module = module {

  factory<PastBookingsViewModel> { (activity: AppCompatActivity) ->
    val viewModelFactory = ViewModelFactory()
    // The provider keys on the activity's store, so repeated lookups for one activity share one
    // view model until that store is cleared.
    ViewModelProvider(activity, viewModelFactory).get(ViewModel::class.java)
  }

  factory<BookingsCoordinator> { (activity: AppCompatActivity) ->
    BookingsCoordinatorImpl(
      get<BookingsCoordinatorImpl.Navigator> { parametersOf(activity) }
    )
  }

  factory<BookingsCoordinatorImpl.Navigator> {
    // Reads the first parameter, which is the activity the coordinator factory passes through
    // parametersOf.
    val activity: AppCompatActivity = it.component1()
    BookingsNavigator(
      activity,
      get<ActivityStarter> { it }
    )
  }

  factory<BookingsTracker> {
    BookingsTrackerImpl(
      get<ForwardTrackingTracker> { it }
    )
  }

  factory<SupportFunnelsCoordinator> { (activity: AppCompatActivity) ->
    SupportFunnelsCoordinatorImpl(
      get<SupportFunnelsCoordinatorImpl.Navigator> { parametersOf(activity) }
    )
  }

  factory<SupportFunnelsCoordinatorImpl.Navigator> {
    val activity: AppCompatActivity = it.component1()
    SupportFunnelsNavigator(
      activity,
      get<ActivityStarter> { it }
    )
  }

}
