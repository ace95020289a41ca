/*
 * Opens and closes legacy booking sessions through BookingSessionApi, sending each request to the
 * url given at construction. openSession turns a Valid service state into a LegacyBookingSession
 * holding its token, and maps an Invalid state to a BookingSessionError subtype chosen by its
 * code. closeSession sends a Close request carrying the session's token. An unexpected response
 * type fails the stream with BookingSessionError.Unknown.
 */
package com.eldevan.mountainview.air.bookingsession

import com.eldevan.air.api.book.BookingSessionApiRequest
import com.eldevan.air.api.book.BookingSessionApiResponse
import com.eldevan.air.api.book.BookingSessionServiceState
import com.eldevan.air.api.book.SessionServiceCode
import com.eldevan.air.book.BookingSession
import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.BookingSessionError
import com.eldevan.air.book.LegacyBookingSession
import io.reactivex.Completable
import io.reactivex.Maybe

class BookingSessionClientImpl(
        private val url: String,
        private val api: BookingSessionApi
): BookingSessionClient<LegacyBookingSession> {

    override fun closeSession(session: LegacyBookingSession): Completable {
        session as LegacyBookingSession
        return api
            .session(url, BookingSessionApiRequest.Close(session.token))
            .flatMapCompletable { response ->
                when (response) {
                    is BookingSessionApiResponse.Close -> Completable.complete()
                    else -> {
                        throw BookingSessionError.Unknown("Unrecognized close booking session response type", "unknown")
                    }
                }
            }
    }

    override fun openSession(type: BookingSessionClient.Type): Maybe<LegacyBookingSession> {
        return api
            .session(url, BookingSessionApiRequest.Open)
            .map { response ->
                when (val state = (response as? BookingSessionApiResponse.Open)?.state) {
                    is BookingSessionServiceState.Valid -> LegacyBookingSession(state.token)
                    is BookingSessionServiceState.Invalid -> {
                        val message = "Invalid booking session service state: '${state.code}' - '${state.message}'"
                        // Each of the three codes maps to its own error type, and the code's name
                        // is passed as the second argument.
                        throw when (state.code) {
                            SessionServiceCode.Unknown -> BookingSessionError.Unknown(message, state.code.name)
                            SessionServiceCode.Unauthorized -> BookingSessionError.Unauthorized(message, state.code.name)
                            SessionServiceCode.ExcessiveActivity -> BookingSessionError.ExcessiveActivity(message, state.code.name)
                        }
                    }

                    else -> {
                        val message = "Unrecognized open booking session response type: `$response`"
                        throw BookingSessionError.Unknown(message, "unknown")
                    }
                }
            }
    }
}
