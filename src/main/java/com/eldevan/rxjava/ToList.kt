/*
 * Wraps an Observable as a Maybe of a list, rejecting a bad capacity hint before anything
 * subscribes.
 */
package com.eldevan.rxjava

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.internal.functions.ObjectHelper

private const val DEFAULT_CAPACITY = 16

/**
 * Gives Java callers an overload that uses the default hint.
 */
@JvmOverloads
fun <T : Any> Observable<T>.toMaybeList(capacityHint: Int = DEFAULT_CAPACITY): Maybe<List<T>> {
    // Zero or a negative hint throws IllegalArgumentException here, at call time.
    ObjectHelper.verifyPositive(capacityHint, "capacityHint")
    return Maybe.create(ListSubscriber(this, capacityHint))
}
