/*
 * Koin module that wires the missed-connection rebooking booking flow, mostly inside the
 * missedConnectionBookFlight scope. Factories build a new coordinator, navigator or manager on
 * every lookup, while the booking client and the session store are scoped, so every object
 * resolved from one scope instance shares them. The coordinator and navigator need lookup
 * parameters, and the navigator expects an AppCompatActivity as the first one. The Retrofit API is
 * an app-wide single shared by all scope instances.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.BookingSessionManagerImpl
import com.eldevan.air.book.BookingSessionStore
import com.eldevan.air.book.BookingSessionStoreImpl
import com.eldevan.air.missedconnectionrebook.RebookingBookingManager
import com.eldevan.air.missedconnectionrebook.RebookingBookingManagerImpl
import com.eldevan.air.missedconnectionrebook.RebookingConfirmationClient
import com.eldevan.air.missedconnectionrebook.RebookingConfirmationResultContextManager
import com.eldevan.air.missedconnectionrebook.RebookingSubmitClient
import com.eldevan.air.missedconnectionrebook.RestrictionsManager
import com.eldevan.air.missedconnectionrebook.RestrictionsManagerImpl
import com.eldevan.air.missedconnectionrebook.RestrictionsProvider
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.book.confirm.BookingConfirmationManager
import com.eldevan.mountainview.air.book.confirm.BookingConfirmationManagerImpl
import com.eldevan.mountainview.air.book.confirm.BookingConfirmationProvider
import com.eldevan.mountainview.air.bookingsession.BookingSessionApi
import com.eldevan.mountainview.air.bookingsession.BookingSessionClientImpl
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingBookingApi
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingBookingClient
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingBookingConfirmationProviderImpl
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationItineraryManager
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.navigation.ActivityStarter
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

val rebookingBookingModule: Module = module {

    scope(Scopes.missedConnectionBookFlight) {
        factory {
            // The scope's own id is handed to the coordinator, so the coordinator knows which
            // scope instance created it.
            val scopeId = id
            // The lambda passes the caller's parameters on to the nested lookup.
            RebookingBookingCoordinator(scopeId, get { it })
        }
        factory<RebookingBookingNavigator> {
            val scopeId = id
            // Resolution fails if the first parameter is missing or is not an AppCompatActivity.
            val activity: AppCompatActivity = it[0]
            // ActivityStarter and BrowserNavigator receive the same parameters, including the
            // activity.
            RebookingBookingNavigatorImpl(scopeId, activity, get<ActivityStarter> { it }, get<BrowserNavigator> { it })
        }
        factory<RebookingBookingManager> {
            // This lookup resolves to the scoped RebookingBookingClient through the binds clause
            // below, so submits use the scope's shared client.
            val rebookingSubmitClient: RebookingSubmitClient = get()
            RebookingBookingManagerImpl(rebookingSubmitClient)
        }

        // Confirmation
        factory<BookingConfirmationManager> {
            BookingConfirmationManagerImpl(
                get<BookingConfirmationProvider>()
            )
        }
        factory<BookingConfirmationProvider> {
            RebookingBookingConfirmationProviderImpl(
                get<RebookingConfirmationItineraryManager>(),
                get<RebookingConfirmationResultContextManager>()
            )
        }
        factory<RestrictionsManager> {
            RestrictionsManagerImpl(get<RestrictionsProvider>())
        }

        // One client per scope instance; binds makes lookups of RebookingConfirmationClient and
        // RebookingSubmitClient return this same instance.
        scoped {
            RebookingBookingClient(
                get<RebookingBookingApi>(),
                get<RebookingBookingClient.ConfirmationDetailsMapper>()
            )
        } binds arrayOf(RebookingConfirmationClient::class, RebookingSubmitClient::class)

        // Points the generic session client at the rebooking self-serve session endpoint.
        factory<BookingSessionClient<LegacyBookingSession>> {
            BookingSessionClientImpl(
                "/api/v2/rebookingSelfServe/session",
                get<BookingSessionApi>()
            )
        }
        // Scoped, so every factory-built BookingSessionManager in this scope instance shares one
        // store and its session state.
        scoped<BookingSessionStore<LegacyBookingSession>> {
            BookingSessionStoreImpl()
        }
        factory<BookingSessionManager<LegacyBookingSession>> {
            BookingSessionManagerImpl(get<BookingSessionClient<LegacyBookingSession>>(), get<BookingSessionStore<LegacyBookingSession>>(), null)
        }
    }

    // Built once for the whole Koin application and reused by every scope instance.
    single<RebookingBookingApi> { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(RebookingBookingApi::class.java) }
}
