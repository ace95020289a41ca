/*
 * Registers Koin factories for the room media screen: one builds its view model from the booking
 * coordinator's room products, the activity's room identifier and lodging settings, and one inside
 * the bookHotel scope builds the tracker bound as RoomMediaTracker. Each reads the activity as the
 * first injection parameter and forwards the parameters to its nested lookups.
 */
package com.eldevan.mountainview.lodging.room.media

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.bind
import org.koin.dsl.module

val roomMediaActivityKoinModule = module {

    factory<RoomMediaViewModel> { params ->
        val (activity: RoomMediaActivity) = params
        val bookingCoordinator = get<BookingCoordinator> { params }
        // A null rooms batch yields an empty product list rather than failing.
        val products = bookingCoordinator.bookingContext.roomsListBatch?.products ?: listOf()
        // The provider is keyed on the activity, so an already stored instance is returned and the
        // factory only runs when none exists yet.
        val vm = ViewModelProvider(
                activity,
                ViewModelFactory(
                    RoomMediaViewModelDelegate(
                        products,
                        activity.roomIdentifier,
                        get<LodgingSettings> { params }
                    )
                )
            )[ViewModel::class.java]

        vm
    }

    scope(LodgingScopes.bookHotel) {

        factory { params ->
            val (activity: AppCompatActivity) = params
            RoomMediaTrackerImpl(
                lodgingTrackingStore = get { params },
                mixpanelTracker = get { params },
                screen = getScreenName(activity)
            )
        } bind RoomMediaTracker::class
    }

}
