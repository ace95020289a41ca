package com.eldevan.air.book

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Maybe can complete without a session, so callers must handle the empty case.
 */
interface BookingSessionClient<T: BookingSession> {

    fun openSession(type: Type): Maybe<T>

    fun closeSession(session: T): Completable

    /**
     * Which booking the session is for: a new booking, or a rebooking of a flight (CHFAR).
     */
    enum class Type {
        STANDARD,
        CHFAR,
    }
}
