/*
 * Registers Koin factories for the post-booking takeover screen's view model and tracker. The view
 * model factory expects the ConfirmationActivity as its first parameter. It resolves through a
 * ViewModelProvider scoped to that activity, so repeated injections within one activity return the
 * same stored ViewModel. The inner create runs only while none is stored yet.
 */
package com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.eldevan.designsystem.ContentModelProvider
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.lodgingtakeover.tracking.PostBookingTakeoverTracker
import com.eldevan.mountainview.air.book.lodgingtakeover.tracking.PostBookingTakeoverTrackerImpl
import com.eldevan.mountainview.booking.confirmation.ConfirmationActivity
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.tracking.Tracker
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val postBookingModule = module {
    factory<PostBookingViewModel> {
        val activity: ConfirmationActivity = it.component1()
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // Passengers come from the BookingContextManager resolved for this same activity.
                val passengers = get<BookingContextManager> { parametersOf(activity) }.passengers
                get<LodgingExperimentsManager> { parametersOf(activity) }
                // The unchecked cast holds because get below always requests this ViewModel class.
                return ViewModel(
                    get<ContentModelProvider>(), passengers, activity.shareableItinerary!!
                ) as T
            }
        }).get(com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel.ViewModel::class.java)
    }

    // The tracker factory passes its own parameters on unchanged to the Tracker lookup.
    factory<PostBookingTakeoverTracker> { PostBookingTakeoverTrackerImpl(get<Tracker> { it }) }
}
