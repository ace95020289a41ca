/*
 * Maps any error to a failed Completable whose WatchesManagerException reports the delete failure
 * and keeps the original error as its cause.
 */
package com.eldevan.air.watches

import io.reactivex.Completable

internal object WrapDeleteWatchError : (Throwable) -> Completable {
    override fun invoke(it: Throwable): Completable {
        return Completable.error(
            WatchesManagerImpl.WatchesManagerException(
                "Failed to delete watch",
                it
            )
        )
    }
}
