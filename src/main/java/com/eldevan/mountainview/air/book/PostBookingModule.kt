/*
 * Registers the Koin definitions for the post-booking seat flow: a postBookFlight scope holds the
 * booking-session manager, store and client plus the seat definitions, and two view-model
 * definitions sit at module level. Activities pass themselves as definition parameters, which are
 * forwarded to trackers, navigators and coordinators. View models are fetched through
 * ViewModelProvider, whose factories receive the resolving Koin scope and pull their dependencies
 * from it only when a new instance is needed.
 */
package com.eldevan.mountainview.air.book

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.BookingSessionManagerImpl
import com.eldevan.air.book.BookingSessionStore
import com.eldevan.air.book.BookingSessionStoreImpl
import com.eldevan.air.seats.map.SeatMapCoordinator
import com.eldevan.air.seats.map.SeatMapViewModel
import com.eldevan.air.seats.selection.SeatsSelectionViewModel
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.air.book.steps.bookingStepModalTrackerQualifier
import com.eldevan.mountainview.air.book.steps.seats.SeatsManager
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsTrackerImpl
import com.eldevan.mountainview.air.book.steps.seats.map.SeatMapActivity
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionActivity
import com.eldevan.mountainview.air.bookingsession.BookingSessionApi
import com.eldevan.mountainview.air.bookingsession.BookingSessionClientImpl
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsClient
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsManagerImpl
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionCoordinator
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionCoordinatorImpl
import com.eldevan.mountainview.helpers.loader.LoaderCoordinatorImpl
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionNavigator
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionNavigatorImpl
import com.eldevan.mountainview.air.selfserve.seats.loader.PostBookingSeatsSelectionLoaderFragment
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentActivity
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentCoordinator
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentViewModel
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodCoordinator
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodViewModel
import com.eldevan.mountainview.models.v2.seats.Mapper
import com.eldevan.mountainview.models.v2.seats.PostBookingSeatMapClient
import com.eldevan.mountainview.models.v2.seats.SeatMapper
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.mountainview.koin.Scopes
import org.koin.core.module.Module
import org.koin.dsl.ScopeSet
import org.koin.dsl.binds
import org.koin.dsl.module

val postBookingAirModule: Module = module {

    // Definitions in this block resolve only through a postBookFlight scope instance, not from the
    // root scope.
    scope(Scopes.postBookFlight) {

        // As a factory, every resolution builds a new manager.
        factory<BookingSessionManager<*>> {
            BookingSessionManagerImpl<LegacyBookingSession>(
                get(),
                get(),
                null
            )
        }

        // Scoped, so one store lives as long as the scope and is shared by every definition that
        // resolves it there.
        scoped<BookingSessionStore<*>> { BookingSessionStoreImpl<LegacyBookingSession>() }

        // The client gets a fixed session path and the BookingSessionApi from the graph.
        factory<BookingSessionClient<LegacyBookingSession>> { BookingSessionClientImpl("/api/v2/book/session", get<BookingSessionApi>()) }

        // Seat definitions are added to this same scope, so they can resolve the scoped session
        // store.
        addSeatsModule()
    }

    // ViewModelProvider returns the view model already held by the activity's store, so the
    // factory runs only when none exists yet.
    factory<SeatMapViewModel> { (activity: SeatMapActivity) ->
        ViewModelProvider(activity, PostBookingSeatMapViewModelFactory(this, activity))
            .get(PostBookingSeatMapViewModel::class.java)
    }

    // Any AppCompatActivity can be the owner here, and the view model lives as long as that
    // owner's store.
    factory<PostBookingSeatsPaymentMethodViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(activity, PostBookingSeatsPaymentMethodViewModelFactory(this))
            .get(SeatsPaymentMethodViewModel::class.java)
    }
}

/**
 * Extension on the scope builder so the seat definitions register inside whichever scope calls it.
 */
private fun ScopeSet.addSeatsModule() {
    // The definition's parameters are passed on to the dependencies that need them.
    factory<SeatsTrackerImpl> {
        // The first parameter must be the Activity; a screen name is passed only when it
        // implements NamedScreen, otherwise null.
        val activity = it.get<Activity>(0)
        // The binds list lets this one factory answer requests for each of the four Tracker types.
        SeatsTrackerImpl(
            (activity as? NamedScreen)?.screenName,
            get { it },
            true,
            get(bookingStepModalTrackerQualifier) { it },
            null
        )
    }.binds(
        arrayOf(
            SeatsSelectionActivity.Tracker::class,
            SeatMapActivity.Tracker::class,
            PostBookingSeatsSelectionLoaderFragment.Tracker::class,
            PostBookingSeatsPaymentActivity.Tracker::class
        )
    )

    factory<SeatsManager> { PostBookingSeatsManagerImpl(get()) }

    factory<PostBookingSeatsClient> { PostBookingSeatMapClient(get(), get()) }

    factory<Mapper> { SeatMapper() }

    // Besides the activity and forwarded parameters, the navigator receives the id of the scope it
    // is resolved in.
    factory<PostBookingSeatsSelectionNavigator> {
        PostBookingSeatsSelectionNavigatorImpl(
            it.get<AppCompatActivity>(0),
            get { it },
            id
        )
    }

    // A factory, so each request for any of the five bound types builds a new coordinator with its
    // own LoaderCoordinatorImpl; they share no state.
    factory<PostBookingSeatsSelectionCoordinator> { PostBookingSeatsSelectionCoordinatorImpl(get { it }, LoaderCoordinatorImpl(get { it }), get()) }
        .binds(
            arrayOf(
                SeatsSelectionCoordinator::class,
                SeatMapCoordinator::class,
                LoaderCoordinator::class,
                PostBookingSeatsPaymentCoordinator::class,
                PostBookingSeatsPaymentMethodCoordinator::class
            )
        )

    // Declared inside the scope, so the factory's scope can reach the scoped session definitions.
    factory<SeatsSelectionViewModel> { (activity: SeatsSelectionActivity) ->
        val viewModelFactory = PostBookingSeatsSelectionViewModelFactory(this)
        ViewModelProvider(activity, viewModelFactory).get(PostBookingSeatsSelectionViewModel::class.java)
    }

    // Lookups go through ViewModelProvider, so repeated lookups on the same activity return the
    // same view model.
    factory<PostBookingSeatsPaymentViewModel> { (activity: PostBookingSeatsPaymentActivity) ->
        val viewModelFactory = PostBookingSeatsPaymentViewModelFactory(this)
        ViewModelProvider(activity, viewModelFactory).get(SeatsPaymentViewModel::class.java)
    }
}
