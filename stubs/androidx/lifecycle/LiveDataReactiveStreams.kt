// Stand-in for androidx.lifecycle:lifecycle-reactivestreams (served only for a newer lifecycle): only the members this app calls.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

object LiveDataReactiveStreams {

    /**
     * A Publisher of [liveData]'s values, observed while [lifecycle] is at least started. A value
     * that arrives while the subscriber has no demand is kept (only the latest) until it requests
     * more.
     */
    @JvmStatic
    fun <T> toPublisher(lifecycle: LifecycleOwner, liveData: LiveData<T>): Publisher<T> =
        Publisher { subscriber -> subscriber.onSubscribe(LiveDataSubscription(subscriber, lifecycle, liveData)) }
}

fun <T> LiveData<T>.toPublisher(lifecycle: LifecycleOwner): Publisher<T> =
    LiveDataReactiveStreams.toPublisher(lifecycle, this)

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private fun onMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/** All state is touched on the main thread only. */
private class LiveDataSubscription<T>(
    private val subscriber: Subscriber<in T>,
    private val lifecycle: LifecycleOwner,
    private val liveData: LiveData<T>
) : Subscription, Observer<T> {
    @Volatile private var canceled = false
    private var observing = false
    private var requested = 0L
    private var hasLatest = false
    private var latest: T? = null

    override fun onChanged(value: T) {
        if (canceled) return
        if (requested > 0) {
            hasLatest = false
            latest = null
            subscriber.onNext(value)
            if (requested != Long.MAX_VALUE) requested--
        } else {
            hasLatest = true
            latest = value
        }
    }

    override fun request(n: Long) {
        if (canceled) return
        onMainThread {
            if (canceled) return@onMainThread
            if (n <= 0L) {
                stop()
                subscriber.onError(IllegalArgumentException("Non-positive request: $n"))
                return@onMainThread
            }
            requested = if (requested + n < requested) Long.MAX_VALUE else requested + n
            if (!observing) {
                observing = true
                liveData.observe(lifecycle, this)
            } else if (hasLatest) {
                @Suppress("UNCHECKED_CAST")
                onChanged(latest as T)
            }
        }
    }

    override fun cancel() {
        if (canceled) return
        onMainThread { stop() }
    }

    private fun stop() {
        canceled = true
        if (observing) {
            liveData.removeObserver(this)
            observing = false
        }
        hasLatest = false
        latest = null
    }
}

/**
 * LiveData holding the latest item of [publisher], subscribed while the LiveData has active
 * observers. The publisher must not fail: an error is thrown on the main thread.
 */
class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {
    private val current = AtomicReference<ItemSubscriber?>()

    override fun onActive() {
        super.onActive()
        val subscriber = ItemSubscriber()
        current.set(subscriber)
        publisher.subscribe(subscriber)
    }

    override fun onInactive() {
        super.onInactive()
        current.getAndSet(null)?.cancel()
    }

    private inner class ItemSubscriber : Subscriber<T> {
        private val subscription = AtomicReference<Subscription?>()
        @Volatile private var canceled = false

        override fun onSubscribe(s: Subscription) {
            if (canceled || !subscription.compareAndSet(null, s)) s.cancel() else s.request(Long.MAX_VALUE)
        }

        override fun onNext(item: T) {
            postValue(item)
        }

        override fun onError(ex: Throwable) {
            current.compareAndSet(this, null)
            mainHandler.post {
                throw RuntimeException("PublisherLiveData does not handle errors; handle them upstream", ex)
            }
        }

        override fun onComplete() {
            current.compareAndSet(this, null)
        }

        fun cancel() {
            canceled = true
            subscription.get()?.cancel()
        }
    }
}
