/*
 * Koin wiring for booking a missed-connection rebooking. Its definitions are split between one
 * feature scope and a single app-wide instance.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import com.eldevan.air.missedconnectionrebook.RestrictionsManager
import com.eldevan.mountainview.air.bookingsession.BookingSessionClient
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingBookingApi
import com.eldevan.mountainview.koin.Scopes
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val rebookingBookingModule: Module = module {

    // Both factories resolve only inside the missedConnectionBookFlight scope, and each lookup
    // builds a new instance.
    scope(Scopes.missedConnectionBookFlight) {

        factory<BookingSessionClient>(definition = RebookingSessionClientDefinition())

        factory<RestrictionsManager>(definition = RestrictionsManagerDefinition())
    }

    // A single shared Retrofit-generated API is built from whatever Retrofit instance Koin
    // provides, so a Retrofit definition must be registered.
    single<RebookingBookingApi> { get<Retrofit>().create(RebookingBookingApi::class.java) }

}
