/*
 * Wraps an Observable as a Maybe source of lists: every subscription builds a new ListObserver
 * around the emitter and capacity hint, then subscribes it to the source.
 */
package com.eldevan.rxjava

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.Observable

class ListSubscriber<T : Any>(
    val source: Observable<T>,
    val capacityHint: Int = 2,
) : MaybeOnSubscribe<List<T>> {

    override fun subscribe(emitter: MaybeEmitter<List<T>>) {
        val observer = ListObserver(emitter, capacityHint)
        source.subscribe(observer)
    }
}
