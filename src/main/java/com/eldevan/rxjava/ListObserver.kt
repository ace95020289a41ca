/*
 * Collects every item an Observable emits into one list and completes a Maybe with that list on
 * completion, even when nothing was emitted.
 */
package com.eldevan.rxjava

import io.reactivex.MaybeEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins

import java.util.ArrayList

class ListObserver<T : Any>(@JvmField val emitter: MaybeEmitter<in List<T>>, capacityHint: Int = 2) : Observer<T> {
    @JvmField
    val result = ArrayList<T>(capacityHint)
    override fun onComplete() {
        emitter.onSuccess(result)
    }

    override fun onSubscribe(d: Disposable) {
        // Handing the upstream disposable to the emitter means disposing the Maybe also disposes
        // the source.
        emitter.setDisposable(d)
    }

    override fun onNext(t: T) {
        result.add(t)
    }

    override fun onError(e: Throwable) {
        // tryOnError returns false once the emitter is disposed or finished, so the error goes to
        // the global RxJava handler.
        if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
    }
}
