/*
 * Registers Koin definitions for guest editing: a view model resolved with the activity as
 * parameter, and a guest tracker inside the hotel booking scope.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.guests.crud.GuestCrudActivity
import com.eldevan.mountainview.lodging.guests.track.GuestTracker
import com.eldevan.mountainview.lodging.guests.track.GuestTrackerImpl
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.module

val guestCrudViewKoinModule = module {
    // A new delegate is built on every resolution, but ViewModelProvider only calls the factory
    // when the activity's store holds no ViewModel yet.
    factory<GuestCrudViewLiveDataModel> { (activity: GuestCrudActivity) ->
        ViewModelProvider(
            activity, ViewModelFactory(
                GuestCrudViewModelDelegate(
                    activity.initialGuestState,
                    TimeFormatter(activity),
                    get(),
                    get(),
                    get()
                )
            )
        ).get(ViewModel::class.java)
    }
    scope(LodgingScopes.bookHotel) {
        // The caller's parameters are forwarded to the BookingCoordinator lookup, and parameter 0
        // is read as the Activity for the screen name.
        factory<GuestTracker> { GuestTrackerImpl(get<BookingCoordinator> { it }, get(), getScreenName(it.get<Activity>(0))) }
    }
}
