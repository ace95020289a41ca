/*
 * Opens shopping-cart booking sessions through BookingSessionCartApi as an RxJava Maybe, and
 * closes them with a Completable. openSession picks the API call by session type, sends an Open
 * request and passes an Open response to OpenSessionMapper. Any other response type fails the
 * stream with BookingSessionError.Unknown.
 */
package com.eldevan.mountainview.air.bookingsession

import com.eldevan.air.api.book.BookingSessionCartApiRequest
import com.eldevan.air.api.book.BookingSessionCartApiResponse
import com.eldevan.air.book.BookingSession
import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.BookingSessionError
import com.eldevan.air.book.ShoppingCartBookingSession
import io.reactivex.Completable
import io.reactivex.Maybe

class BookingSessionCartClientImpl(
        private val api: BookingSessionCartApi
): BookingSessionClient<ShoppingCartBookingSession> {

    override fun closeSession(session: ShoppingCartBookingSession): Completable {
        session as ShoppingCartBookingSession
        // Closing completes at once and sends nothing to the api.
        return Completable.complete()
    }

    override fun openSession(type: BookingSessionClient.Type): Maybe<ShoppingCartBookingSession> {
        // STANDARD calls session and CHFAR calls sessionChfar; both get the same Open request, so
        // only the called method differs.
        val sessionCall = when (type) {
            BookingSessionClient.Type.STANDARD -> api::session
            BookingSessionClient.Type.CHFAR -> api::sessionChfar
        }
        return sessionCall(BookingSessionCartApiRequest.Open)
            .map { response: BookingSessionCartApiResponse ->
                when (response) {
                    is BookingSessionCartApiResponse.Open -> OpenSessionMapper(response)
                    else -> {
                        val message = "Unrecognized open booking session response type: `$response`"
                        // Because this is thrown inside map, RxJava delivers it as an error on the
                        // returned Maybe.
                        throw BookingSessionError.Unknown(message, "unknown")
                    }
                }
            }
    }
}
