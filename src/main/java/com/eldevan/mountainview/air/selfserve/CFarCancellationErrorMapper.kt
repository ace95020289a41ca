/*
 * Maps any stream error to a failed Maybe carrying a CFar cancellation error, so it can be used as
 * an error handler.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.cancel.CFarCancellationException
import com.eldevan.air.cancel.CFarCancellationResult
import com.eldevan.error.DetailedServerException
import io.reactivex.Maybe

object CFarCancellationErrorMapper: (Throwable) -> Maybe<CFarCancellationResult> {
    override fun invoke(err: Throwable): Maybe<CFarCancellationResult> {
        return Maybe.error(
            when (err) {
                is DetailedServerException -> CFarCancellationException.Error(err.title, err.body)
                else -> CFarCancellationException.Failure(err)
            }
        )
    }

}
