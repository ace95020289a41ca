/*
 * Unwraps a finished KusResult: Success goes to launch, which defaults to a no-op, Error rethrows
 * its exception, and Loading throws IllegalStateException.
 */
package com.eldevan.mountainview.services

import com.dranebex.core.models.KusResult

fun <T> KusResult<T>.handle(launch: (KusResult.Success<T>) -> Unit = {}) = when (this) {
    KusResult.Loading -> error("Unexpected Loading result")
    is KusResult.Success<T> -> launch(this)
    is KusResult.Error -> throw exception
}
