/*
 * Extension operators that derive a new LiveData from a LiveData or from an Rx Observable. Each
 * MediatorLiveData forwards values from its source only while it is itself active.
 */
package com.eldevan.androidktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.PublisherLiveData
import androidx.lifecycle.map
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

public fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    mediatorLiveData.addSource(this) {
        // Rejected values are dropped, so the output keeps the last value it accepted.
        if (predicate.invoke(it)) mediatorLiveData.value = it
    }
    return mediatorLiveData
}

/**
 * Emits only the first value of this LiveData, then stops observing it.
 */
public fun <T : Any> LiveData<T>.first(): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    mediatorLiveData.addSource(this) {
        mediatorLiveData.value = it
        mediatorLiveData.removeSource(this)
    }
    return mediatorLiveData
}

public fun <I, O : Any> LiveData<I>.mapNotNull(mapFunction: (I) -> O?): MediatorLiveData<O> {
    // The mapped LiveData may hold null, and the mediator below skips those values, so observers
    // only see non-null results.
    val inputLiveData: LiveData<O?> = map(mapFunction)
    val outputLiveData: MediatorLiveData<O> = MediatorLiveData()
    outputLiveData.addSource(inputLiveData) {
        if (it != null) outputLiveData.value = it
    }
    return outputLiveData
}

/**
 * Observable has no backpressure, so it becomes a Flowable first, and LATEST keeps only the newest
 * pending item.
 */
public fun <T : Any> Observable<T>.toLiveData(backpressureStrategy: BackpressureStrategy = BackpressureStrategy.LATEST): PublisherLiveData<T> =
    PublisherLiveData(toFlowable(backpressureStrategy))
