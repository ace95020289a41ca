/*
 * Contract to set a session synchronously and read it back as a Single.
 */
package com.eldevan.air.book

import io.reactivex.Single

interface BookingSessionStore<T: BookingSession> {
    fun getSession(): Single<T>
    fun setSession(session: T)
}
