package com.eldevan.mountainview.air.selfserve.missedconnection

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.BookingSessionStore
import com.eldevan.air.missedconnectionrebook.RebookingConfirmationClient
import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingContextProvider
import com.eldevan.air.missedconnectionrebook.RebookingItineraryProvider
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingProvider
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.air.missedconnectionrebook.RebookingSubmitClient
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.air.selfserve.missedconnection.connection.RebookingConnectionSelectionCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingFlightListCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.onboarding.RebookingOnboardingCoordinator
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.navigation.ActivityStarter
import org.koin.dsl.binds
import org.koin.dsl.module

val missedConnectionRebookingModule = module {
    // Declared outside the shop scope, so one mapper serves the whole app.
    single {
        RebookingBookingClient.ConfirmationDetailsMapper(
            missedConnectionRebookingBaseUrlResolver = get()
        )
    }
    // Definitions below resolve only from within a missedConnectionRebookShop scope.
    scope(Scopes.missedConnectionRebookShop) {
        factory<RebookingProvider> {
            RebookingProviderAdapter(
                bookingSearchCoordinator = missedConnectionSearchCoordinator,
                bookingRoomProvider = roomListProvider,
                rebookingContextProvider = rebookingContextProvider,
                rebookingContextManager = rebookingContextManager,
                rebookingSelectionManager = rebookingSelectionManager,
                rebookingManager = rebookingManager
            )
        }

        // Scoped, so every definition in this scope that reads rebookingContextProvider shares one
        // instance for the scope's lifetime, while the managers around it are rebuilt on each
        // lookup.
        scoped<RebookingContextProvider> {
            RebookingContextProvider(
                rebookingContextManager = rebookingContextManager,
                bookingSearchCoordinator = missedConnectionSearchCoordinator,
            )
        }

        factory {
            RebookingContextManager(
                rebookingContextProvider = rebookingContextProvider,
                bookingSearchCoordinator = missedConnectionSearchCoordinator,
                bookingRoomProvider = roomListProvider,
                bookingSelectionProvider = bookingSelectionProvider,
            )
        }

        factory {
            RebookingSelectionManager()
        }

        factory {
            RebookingManager(
                rebookingContextManager = rebookingContextManager,
                bookingCheckoutManager = bookingManager,
                bookingSessionManager = bookingSessionManager,
                rebookingSelectionManager = rebookingSelectionManager
            )
        }

        factory {
            RebookingItineraryProvider(
                bookingItineraryPricer = missedConnectionItineraryPricer,
                rebookingContextProvider = rebookingContextProvider
            )
        }

        // Each of the three coordinator types resolves to this definition, and every lookup gets a
        // new RebookingCoordinator.
        factory {
            RebookingCoordinator()
        } binds arrayOf(
            RebookingOnboardingCoordinator::class,
            RebookingConnectionSelectionCoordinator::class,
            RebookingFlightListCoordinator::class
        )
        factory<RebookingNavigator> {
            // The hosting activity is passed as the first definition parameter
            val activity: AppCompatActivity = it[0]
            // The scope id is used as the shop id, tying the navigator to this scope instance.
            val shopId = this.id
            // The caller's parameters, with the activity first, are forwarded, so resolving
            // without them fails at it[0].
            val activityStarter: ActivityStarter = get { rebookingStarterParameters(it) }
            val selfServeNavigator: SelfServeNavigator = get { it }
            val browserNavigator: BrowserNavigator = get { it }
            RebookingNavigatorImpl(
                activity = activity,
                shopId = shopId,
                activityStarter = activityStarter,
                selfServeNavigator = selfServeNavigator,
                browserNavigator = browserNavigator
            )
        }
        // Resolving either client interface builds a new RebookingBookingClient.
        factory {
            RebookingBookingClient(
                api = get(),
                confirmationDetailsMapper = get()
            )
        } binds arrayOf(
            RebookingSubmitClient::class,
            RebookingConfirmationClient::class
        )
        // One session store per shop scope, so it lasts as long as the scope even though session
        // managers and clients are created anew each time.
        scoped<BookingSessionStore> { bookingSessionStore() }
        factory<BookingSessionManager> { bookingSessionManager(bookingSessionStore()) }
        factory<BookingSessionClient> { bookingSessionClient() }
    }
}
