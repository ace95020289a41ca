/*
 * Turns a throwable into a controlled loader error: upgrade and network exceptions become known
 * errors that carry their details and the original exception.
 */
package com.eldevan.common.loader

import com.eldevan.error.NetworkFailureException
import com.eldevan.error.UpgradeRequiredException

internal class MapThrowableToControlledError(private val throwableToError: (Throwable) -> Any?) : (Throwable) -> LoaderControlledError<Any?> {
    /**
     * Any other throwable is first converted by throwableToError, and that result is wrapped as
     * Unknown.
     */
    override fun invoke(e: Throwable): LoaderControlledError<Any?> = when (e) {
        is UpgradeRequiredException   -> LoaderControlledError.Known.UpgradeRequiredError(e.title, e.body, e)
        is NetworkFailureException    -> LoaderControlledError.Known.NetworkFailureError(e.url, e
                .source, e)
        else                          -> LoaderControlledError.Unknown(throwableToError(e))
    }
}
