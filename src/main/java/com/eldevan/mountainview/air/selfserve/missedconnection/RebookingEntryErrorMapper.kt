/*
 * Turns a failed entry fetch into a Maybe that errors with a typed retrieval failure, so
 * subscribers can tell server-explained errors apart from other failures.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.error.DetailedServerException
import io.reactivex.Maybe

object RebookingEntryErrorMapper : Function1<Throwable, Maybe<RebookingManager.MissedConnectionEntryRetrieveFailed>> {
    override fun invoke(error: Throwable): Maybe<RebookingManager.MissedConnectionEntryRetrieveFailed> {
        // A DetailedServerException keeps its title and body as Error; any other throwable is
        // wrapped whole as Failure.
        return Maybe.error(
                (error as? DetailedServerException)?.let { RebookingManager.MissedConnectionEntryRetrieveFailed.Error(it.title, it.body) }
                        ?: RebookingManager.MissedConnectionEntryRetrieveFailed.Failure(error)
        )
    }
}
