/*
 * Holds the latest session in one mutable field that setSession overwrites and getSession reads.
 */
package com.eldevan.air.book

import io.reactivex.Single
import java.security.InvalidParameterException

class BookingSessionStoreImpl<T: BookingSession>: BookingSessionStore<T> {

    var currentSession: T? = null

    override fun getSession(): Single<T> {
        // The field is read at each subscription, not when getSession is called; while it is null,
        // the Single fails with InvalidParameterException.
        return Single.create { emitter ->
            val session = currentSession
            if (session != null) {
                emitter.onSuccess(session)
            } else {
                emitter.onError(InvalidParameterException("No session found"))
            }
        }
    }

    override fun setSession(session: T) {
        currentSession = session
    }
}
