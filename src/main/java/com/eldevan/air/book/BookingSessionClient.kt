package com.eldevan.air.book

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Maybe can complete without a session, so callers must handle the empty case.
 */
interface BookingSessionClient {

    fun openSession(): Maybe<BookingSession>

    fun checkSession(token: String): Maybe<BookingSession>

    fun closeSession(token: String): Completable
}
