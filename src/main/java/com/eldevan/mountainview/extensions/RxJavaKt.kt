/*
 * Wraps an Observable's items as loadable states and unwraps Option streams.
 */
package com.eldevan.mountainview.extensions

import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.views.Observables
import rx.Observable

/**
 * Errors pass through unchanged, so the error type is Throwable.
 */
fun <Params, Type> Observable<Type>.toLoadableData(params: Params)
        = toLoadableData(params, { it })

/**
 * Emits Loading first, then one Success per item; an error becomes a single Failure and the stream
 * completes instead of failing.
 */
fun <Params, Type, Error> Observable<Type>.toLoadableData(
        params: Params,
        throwableToError: (Throwable) -> Error
): Observable<LoadableData<Params, Type, Error>> = this.map<LoadableData<Params, Type, Error>> { Success(params, it) }
        .onErrorReturn { Failure(params, throwableToError.invoke(it)) }
        .startWith(Loading(params))

fun <T> Observable<Option<T>>.getOrThrow(): Observable<T>
        = Observables.getOrThrow(this)
