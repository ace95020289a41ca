package com.eldevan.mountainview.air.selfserve.missedconnection

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.missedconnectionrebook.RebookingConfirmationClient
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingProvider
import com.eldevan.air.missedconnectionrebook.RebookingSubmitClient
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.air.selfserve.missedconnection.connection.RebookingConnectionSelectionCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingFlightListCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.onboarding.RebookingOnboardingCoordinator
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.navigation.ActivityStarter
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

val missedConnectionRebookingModule: Module = module {
    // One mapper for the whole app, kept outside the shop scope.
    single(definition = ConfirmationDetailsResponseMapperDefinition) bind
        RebookingBookingClient.ConfirmationDetailsMapper::class

    // Definitions below resolve only from within a missedConnectionRebookShop scope (the scope
    // RebookingCoordinator.get creates). Scoped entries (context provider, session store) exist
    // once per scope and are shared by everything built there; factories build a new object on
    // each lookup.
    scope(Scopes.missedConnectionRebookShop) {
        factory(definition = MissedConnectionRebookingClientDefinition) bind RebookingProvider::class
        scoped(definition = RebookingContextProviderDefinition)

        factory(definition = RebookingContextManagerDefinition)
        factory(definition = RebookingSelectionManagerDefinition)

        factory(definition = RebookingManagerDefinition) bind RebookingManager::class
        factory(definition = RebookingItineraryProviderDefinition)

        // Each of the three coordinator types resolves to this definition, and every lookup gets a
        // new RebookingCoordinator.
        factory(definition = RebookingCoordinatorDefinition) binds arrayOf(
            RebookingOnboardingCoordinator::class,
            RebookingConnectionSelectionCoordinator::class,
            RebookingFlightListCoordinator::class
        )
        factory<RebookingNavigator> {
            // The hosting activity is passed as the first definition parameter
            val activity: AppCompatActivity = it[0]
            // The scope id is used as the context id, tying the navigator to this scope instance.
            val contextId = this.id
            // The caller's parameters, with the activity first, are forwarded, so resolving
            // without them fails at it[0].
            val activityStarter: ActivityStarter = get { it }
            val selfServeNavigator: SelfServeNavigator = get { it }
            val browserNavigator: BrowserNavigator = get { it }
            RebookingNavigatorImpl(
                activity = activity,
                browserNavigator = browserNavigator,
                selfServeNavigator = selfServeNavigator,
                activityStarter = activityStarter,
                contextId = contextId
            )
        }
        // Resolving either client interface builds a new RebookingBookingClient.
        factory {
            RebookingBookingClient(
                api = get(),
                mapper = get()
            )
        } binds arrayOf(
            RebookingSubmitClient::class,
            RebookingConfirmationClient::class
        )
        // One session store per shop scope, so it lasts as long as the scope even though session
        // managers and clients are created anew each time.
        scoped(definition = BookingSessionStoreDefinition)
        factory(qualifier = BookFlightScopeQualifiers.bookingSessionManagerLegacy, definition = BookingSessionManagerDefinition)
        factory(definition = BookingSessionClientDefinition)
    }
}
