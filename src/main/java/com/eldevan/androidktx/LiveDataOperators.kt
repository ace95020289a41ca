package com.eldevan.androidktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.reactivex.Observable

/**
 * Every value of this LiveData, transformed.
 */
public fun <I, O> LiveData<I>.map(mapFunction: (I) -> O): MediatorLiveData<O> {
    val outputLiveData = MediatorLiveData<O>()
    outputLiveData.addSource(this) { outputLiveData.value = mapFunction(it) }
    return outputLiveData
}

/**
 * Passes the first value, then a value only when [predicate] holds for the last passed value and
 * it; by default, when the two differ.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> LiveData<T>.distinctUntilChanged(
    predicate: (old: T, new: T) -> Boolean = { old, new -> old != new }
): MediatorLiveData<T> {
    val outputLiveData = MediatorLiveData<Any?>()
    outputLiveData.addSource(this, LiveDataDistinctUntilChangedObserver(outputLiveData) { old, new -> predicate(old as T, new as T) })
    return outputLiveData as MediatorLiveData<T>
}

/**
 * Every value of this LiveData but the first.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> LiveData<T>.dropFirst(): MediatorLiveData<T> {
    val outputLiveData = MediatorLiveData<Any?>()
    outputLiveData.addSource(this, DropFirstObserver(outputLiveData))
    return outputLiveData as MediatorLiveData<T>
}

/**
 * Unlike toLiveData, values that arrive while nothing observes are kept and delivered in order
 * later, each once.
 */
public fun <T> Observable<T>.toBufferingLiveData(): LiveData<T> = BufferingLiveData(this)
