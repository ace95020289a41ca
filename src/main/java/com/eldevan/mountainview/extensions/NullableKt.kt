package com.eldevan.mountainview.extensions

import com.eldevan.mountainview.utils.Option

/**
 * A null receiver is passed straight to Option.of.
 */
fun <T : Any> T?.toOption(): Option<T> =
    Option.of(this)

/**
 * Emits this value and completes, or completes at once when it is null.
 */
fun <T : Any> T?.toObservable(): io.reactivex.Observable<T> =
    if (this == null) io.reactivex.Observable.empty() else io.reactivex.Observable.just(this)
