package com.eldevan.common.loader

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Like toLoadableData, but a failure carries a LoaderControlledError: upgrade and network failures
 * become Known errors, any other throwable is converted with throwableToError and kept as Unknown.
 */
@Suppress("UNCHECKED_CAST")
fun <Params, Type, Error> Maybe<Type>.toLoadableDataControlledError(
    params: Params,
    throwableToError: (Throwable) -> Error
): Observable<LoadableData<Params, Type, LoaderControlledError<Error>>> {
    val toControlledError = MapThrowableToControlledError(throwableToError)
    return toLoadableData(params) { toControlledError(it) as LoaderControlledError<Error> }
}
