/*
 * Pairs an initial value with an Observable emitting values of type T.
 */
package com.eldevan.payments.view.upc.remoteui

import io.reactivex.Observable

data class InitialAndObservable<T>(val initial: T, val observable: Observable<T>)
