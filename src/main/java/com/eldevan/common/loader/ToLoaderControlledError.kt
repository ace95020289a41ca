/*
 * Rewrites a loadable state so that a failure's cause becomes a controlled loader error, with
 * upgrade and network exceptions handled as in the throwable mapping.
 */
package com.eldevan.common.loader

import com.eldevan.error.NetworkFailureException
import com.eldevan.error.UpgradeRequiredException
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success

internal class ToLoaderControlledError(private val toError: (Any?) -> Any?) : (LoadableData<*, *, *>) -> LoadableData<*, *, *> {

    /**
     * A Failure is rebuilt with its params kept, while Success and Loading come back as the same
     * instance. A cause that is neither known exception goes through toError and is wrapped as
     * Unknown.
     */
    override fun invoke(data: LoadableData<*, *, *>): LoadableData<*, *, *> =
            when (data) {
                is Failure -> Failure(data.params, when (val cause = data.cause) {
                    is UpgradeRequiredException -> LoaderControlledError.Known.UpgradeRequiredError(cause.title,
                            cause.body, cause)

                    is NetworkFailureException  -> LoaderControlledError.Known.NetworkFailureError(cause.url,
                            cause.source, cause)

                    else                        -> LoaderControlledError.Unknown(toError(cause))
                })

                is Success -> data
                is Loading -> data
            }
}
