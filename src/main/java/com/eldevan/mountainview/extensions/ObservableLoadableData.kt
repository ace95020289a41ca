package com.eldevan.mountainview.extensions

import com.eldevan.mountainview.viewmodels.Failure
import com.eldevan.mountainview.viewmodels.LoadableData
import com.eldevan.mountainview.viewmodels.Loading
import com.eldevan.mountainview.viewmodels.Success
import rx.Observable

/**
 * The RxJava 1 form of Single.toLoadableData: emits Loading first, then a Success per item; an
 * error becomes one final Failure instead of an error signal.
 */
fun <Type> Observable<Type>.toLoadableData(): Observable<LoadableData<Type, Throwable>> =
    map<LoadableData<Type, Throwable>> { Success(it) }
        .onErrorReturn { Failure(it) }
        .startWith(Loading())
