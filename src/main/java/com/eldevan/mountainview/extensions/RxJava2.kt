/*
 * Turns a one-shot Single into a Flowable of load states: Loading first, then Success with the
 * value or Failure with the mapped error.
 */
package com.eldevan.mountainview.extensions

import com.eldevan.mountainview.viewmodels.Failure
import com.eldevan.mountainview.viewmodels.LoadableData
import com.eldevan.mountainview.viewmodels.Loading
import com.eldevan.mountainview.viewmodels.Success

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Keeps the Throwable itself as the error type.
 */
fun <Type> Single<Type>.toLoadableData(): Flowable<LoadableData<Type, Throwable>> = toLoadableData { it }

fun <Type, Error> Single<Type>.toLoadableData(throwableToError: (Throwable) -> Error): Flowable<LoadableData<Type, Error>> =
    toFlowable()
        .map<LoadableData<Type, Error>> { Success(it) }
        .onErrorReturn { Failure(throwableToError(it)) }
        .startWith(Loading())
