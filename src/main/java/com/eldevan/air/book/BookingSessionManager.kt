/*
 * RxJava contract to fetch a typed session as a Single and to open or close it as Completables.
 */
package com.eldevan.air.book

import io.reactivex.Completable
import io.reactivex.Single

interface BookingSessionManager<T: BookingSession> {
    fun getSession(): Single<T>
    fun openSession(type: BookingSessionClient.Type): Completable
    fun closeSession(): Completable
}
