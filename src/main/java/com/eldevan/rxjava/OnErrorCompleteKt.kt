/*
 * Swallows an upstream error by reporting it to the callback, then completing without emitting.
 */
package com.eldevan.rxjava

import io.reactivex.Observable

public inline fun <T> Observable<T>.onErrorComplete(crossinline errorCallback: (Throwable) -> Unit): Observable<T> =
    onErrorResumeNext { error: Throwable ->
        errorCallback(error)
        Observable.empty()
    }
