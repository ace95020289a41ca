/*
 * Registers the Koin definitions for changing seats after booking. Most live inside the
 * postBookFlight scope: scoped objects are shared for as long as one scope instance lives, and
 * factories build a new object on every request. Several implementations are bound to many
 * interfaces, so each seat screen asks for its own tracker or coordinator type and gets the same
 * implementation class. The view model entries go through ViewModelProvider factories that read
 * their dependencies from the Koin scope, so that scope must be able to resolve a
 * PostBookingSeatsSelectionContext before any of these view models is requested.
 */
package com.eldevan.mountainview.air.book

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.BookingSessionStore
import com.eldevan.air.seats.map.SeatMapViewModel
import com.eldevan.air.seats.selection.SeatsSelectionViewModel
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.air.seats.map.SeatMapCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsManager
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsTrackerImpl
import com.eldevan.mountainview.air.book.steps.seats.map.SeatMapActivity
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionActivity
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsClient
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionCoordinator
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionNavigator
import com.eldevan.mountainview.air.selfserve.seats.loader.PostBookingSeatsSelectionLoaderFragment
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentActivity
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentCoordinator
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentViewModel
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodCoordinator
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodViewModel
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.models.v2.seats.Mapper
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val postBookingAirModule: Module = module {
    scope(Scopes.postBookFlight) {
        factory<BookingSessionManager<*>> { BookingSessionManagerImpl(get()) }
        // Scoped, so every consumer in one postBookFlight scope instance sees the same store, and
        // a new scope starts with a fresh one.
        scoped { BookingSessionStore() }
        factory<BookingSessionClient> { MountainviewBookingSessionClient(get(), get()) }

        // One tracker class serves the selection, seat map, loader and payment screens; as a
        // factory, each request gets a new instance.
        factory { SeatsTrackerImpl(get()) } bind SeatsSelectionActivity.Tracker::class bind SeatMapActivity.Tracker::class bind PostBookingSeatsSelectionLoaderFragment.Tracker::class bind PostBookingSeatsPaymentActivity.Tracker::class

        // it.get() reads from the parameters passed at resolution, so callers must supply them
        // with parametersOf or resolution fails.
        factory { SeatsManager(it.get()) }
        factory<PostBookingSeatsClient> { PostBookingSeatsClientImpl(it.get()) }
        factory { Mapper(get()) }

        factory { PostBookingSeatsSelectionNavigator() }
        // Needs three resolution parameters and is bound to five coordinator types, so each
        // screen's lookup builds a new coordinator from the parameters that screen passes.
        factory { PostBookingSeatsSelectionCoordinator(it.get(), it.get(), it.get()) } bind SeatsSelectionCoordinator::class bind SeatMapCoordinator::class bind LoaderCoordinator::class bind PostBookingSeatsPaymentCoordinator::class bind PostBookingSeatsPaymentMethodCoordinator::class

        // ViewModelProvider returns the view model already stored for owner when there is one, so
        // the factory runs only on the first request per owner; this is the Koin scope handed to
        // that factory.
        factory<SeatsSelectionViewModel> { (owner: ViewModelStoreOwner) ->
            ViewModelProvider(owner, PostBookingSeatsSelectionViewModelFactory(this))
                .get(PostBookingSeatsSelectionViewModel::class.java)
        }
        factory<PostBookingSeatsPaymentViewModel> { (owner: ViewModelStoreOwner) ->
            ViewModelProvider(owner, SeatsPaymentViewModelFactory(this))
                .get(SeatsPaymentViewModel::class.java)
        }
    }

    // Declared outside the postBookFlight block; the activity serves both as store owner and as
    // the source of the intent extras the factory reads.
    factory<SeatMapViewModel> { (activity: SeatMapActivity) ->
        ViewModelProvider(activity, PostBookingSeatMapViewModelFactory(this, activity))
            .get(PostBookingSeatMapViewModel::class.java)
    }
    factory<PostBookingSeatsPaymentMethodViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, SeatsPaymentMethodViewModelFactory(this))
            .get(SeatsPaymentMethodViewModel::class.java)
    }

}
