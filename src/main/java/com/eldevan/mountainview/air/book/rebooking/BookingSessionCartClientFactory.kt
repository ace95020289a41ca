/*
 * Builds a BookingSessionCartClientImpl for Koin by resolving its BookingSessionCartApi from the
 * calling scope. The definition parameters are accepted to fit the factory shape but are never
 * read.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.air.bookingsession.BookingSessionCartApi
import com.eldevan.mountainview.air.bookingsession.BookingSessionCartClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookingSessionCartClientFactory : (Scope, DefinitionParameters) -> BookingSessionCartClientImpl {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingSessionCartClientImpl =
        BookingSessionCartClientImpl(
            scope.get<BookingSessionCartApi>()
        )
}
