package com.eldevan.air.book

import com.eldevan.air.book.countdown.CountdownManager
import io.reactivex.Completable
import io.reactivex.Single

/**
 * With a null countdownManager, opening a session starts no timer.
 */
class BookingSessionManagerImpl<T: BookingSession>(
    val client: BookingSessionClient<T>,
    val store: BookingSessionStore<T>,
    val countdownManager: CountdownManager?,
) : BookingSessionManager<T> {

    override fun getSession(): Single<T> {
        return store.getSession()
    }

    // Any previous session is closed before a new one is opened and stored.
    override fun openSession(type: BookingSessionClient.Type): Completable {
        // closeSession never errors, so a failed or missing close still lets the open go ahead.
        return closeSession()
            .andThen(client.openSession(type))
            .doOnSuccess { session ->
                store.setSession(session)
                // The timer starts only after the session is stored; a failed open stores nothing
                // and starts no timer.
                countdownManager?.startTimer()
            }
            .ignoreElement()
    }

    // Errors, including a missing session, are swallowed.
    override fun closeSession(): Completable {
        return getSession()
            .flatMapCompletable { client.closeSession(it) }
            .onErrorComplete()
    }
}
