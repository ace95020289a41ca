/*
 * Converts RxJava 2 streams to RxJava 1 types and back through the interop library.
 */
package com.eldevan.mountainview.extensions

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable as CompletableV2
import io.reactivex.Maybe as MaybeV2
import io.reactivex.Observable as ObservableV2
import rx.Completable

fun CompletableV2.toV1Completable(): Completable = RxJavaInterop.toV1Completable(this)


/**
 * RxJava 2 Observable has no backpressure, so BUFFER holds items until the RxJava 1 subscriber
 * requests them.
 */
fun <T : Any> ObservableV2<T>.toV1Observable(): rx.Observable<T> = RxJavaInterop.toV1Observable(this, BackpressureStrategy.BUFFER)

fun <T : Any> rx.Observable<T>.toV2Observable(): ObservableV2<T> = RxJavaInterop.toV2Observable(this)

fun <T : Any> MaybeV2<T>.toV1Observable(): rx.Observable<T> = this.toObservable().toV1Observable()
