/*
 * Turns any error into a failed Maybe holding a WatchesManagerException with a create-failure
 * message and the original error as its cause.
 */
package com.eldevan.air.watches

import com.eldevan.air.models.watches.Watch
import io.reactivex.Maybe

internal object WrapCreateWatchError : (Throwable) -> Maybe<Watch> {
    override fun invoke(err: Throwable): Maybe<Watch> {
        return Maybe.error(
            WatchesManagerImpl.WatchesManagerException(
                "Failed to create watch",
                err
            )
        )
    }
}
