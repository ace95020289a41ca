/*
 * Wraps a watches client so that watches can be created, deleted, updated and listed, and turns
 * every client error into a WatchesManagerException with a fixed message. Creating a watch waits
 * for the create call to finish, then takes the first watch list the client emits and picks the
 * entry that matches the search params. The first-watch flag is read from the settings provider.
 */
package com.eldevan.air.watches

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.watches.Watch
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

class WatchesManagerImpl(
        val client: WatchesClient,
        val settingsProvider: WatchesSettingsProvider
) : WatchesManager {

    /**
     * If the watch stream completes without emitting, the result completes empty. An error from
     * the create call, the list or the matching step goes to the fallback.
     */
    override fun createWatch(
            params: FlightSearchParams,
            type: WatchType
    ): Maybe<Watch> = client.createWatch(params, type)
            .andThen(client.watches)
            .firstElement()
            // Pick the newly created watch out of the refreshed watch list
            .map(FindMatchingWatch(params))
            .onErrorResumeNext(::createWatchFallback)

    private fun createWatchFallback(throwable: Throwable) : Maybe<Watch> {
        return Maybe.error(
                WatchesManagerException(
                        "Failed to create watch",
                        throwable
                )
        )
    }

    override fun deleteWatch(params: FlightSearchParams): Completable =
            client.deleteWatch(params)
                    .onErrorResumeNext(::deleteWatchFallback)

    private fun deleteWatchFallback(throwable: Throwable) : Completable = Completable.error(
        WatchesManagerException(
            "Failed to delete watch",
            throwable
        )
    )


    /**
     * Each list the client emits is wrapped in a WatchList.
     */
    override fun getWatches(): Observable<WatchList> =
            client.watches.map { WatchList(it) }

    override fun isFirstWatchCompleted(): Boolean =
            settingsProvider.isFirstWatchCompleted

    /**
     * Errors are wrapped inline here rather than through a named fallback method.
     */
    override fun updateWatch(params: FlightSearchParams, filter: TripFilter): Completable =
            client.updateWatch(params, filter)
                    .onErrorResumeNext { Completable.error(WatchesManagerException("Failed to update watch", it)) }

    /**
     * The client's original throwable is kept as the cause.
     */
    class WatchesManagerException(
            message: String,
            cause: Throwable
    ) : Exception(message, cause)
}
