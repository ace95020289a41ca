package com.eldevan.rxjava

import io.reactivex.Observable

/**
 * Turns a nullable value into an empty or single-item Observable.
 */
fun <T> T?.toObservable(): Observable<T> = if (null != this) Observable.just(this) else Observable.empty<T>()
