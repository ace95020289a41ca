/*
 * Turns an Rx Observable into LiveData that loses no items: values arriving with no active
 * observer are queued and replayed in order on activation, and each delivery requests one more
 * item. Each value set is also listed in nextValidValues; the observer wrapper forwards only
 * listed values and unlists them, so LiveData's replay of an old value to a new observer is
 * skipped.
 */
package com.eldevan.androidktx

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

internal class BufferingLiveData<T>(source: Observable<T>) : LiveData<T>(), Subscriber<T>, Disposable {

    private val queue: MutableList<T> = Collections.synchronizedList(mutableListOf())
    private val nextValidValues: MutableList<T> = Collections.synchronizedList(mutableListOf())
    private var s: Subscription? = null
    private val disposed = AtomicBoolean(false)

    init {
        // Subscribing only stores the subscription; no item flows until onActive or setValue
        // requests one, and BUFFER holds the rest upstream.
        source.toFlowable(BackpressureStrategy.BUFFER).subscribe(this)
    }

    override fun dispose() {
        disposed.set(true)
        s?.cancel()
        s = null
    }

    override fun isDisposed(): Boolean = disposed.get()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(
            owner,
            Observer {
                if (nextValidValues.contains(it)) {
                    nextValidValues.remove(it)
                    observer.onChanged(it)
                }
            }
        )
    }

    override fun onActive() {
        while (queue.isNotEmpty()) {
            val v = queue.removeAt(0)
            nextValidValues.add(v)
            super.setValue(v)
        }
        s?.request(1) // emit next
    }

    override fun onComplete() {
        dispose()
    }

    // called by onNext()
    @MainThread
    public override fun setValue(value: T) {
        // Queued values are flushed before the new one, so arrival order is kept.
        if (hasActiveObservers()) {
            while (queue.isNotEmpty()) {
                val v = queue.removeAt(0)
                nextValidValues.add(v)
                super.setValue(v)
            }
            nextValidValues.add(value)
            super.setValue(value)
            s?.request(1) // emit next
        } else {
            queue.add(value)
        }
    }

    override fun onError(t: Throwable) {
        dispose()
        // Rethrows the error on the main thread rather than the emitting thread.
        Handler(Looper.getMainLooper()).post { throw t }
    }

    override fun onNext(t: T) {
        // A null main looper also takes the direct path.
        if (Looper.getMainLooper()?.isCurrentThread != false) {
            setValue(t)
        } else {
            Handler(Looper.getMainLooper()).post { setValue(t) }
        }
    }

    override fun onSubscribe(s: Subscription) {
        this.s = s
    }
}
