/*
 * Turns a nullable value into a one-item or empty Observable.
 */
package com.eldevan.rxjava

import io.reactivex.Observable

public fun <T: Any> T?.toObservable(): Observable<T> = this?.let { Observable.just(it) } ?: Observable.empty()
