/*
 * Keeps a running count of outstanding work: each start pushes +1 and each stop pushes -1 into one
 * subject, which onComplete sums. With starts and stops of +1, +1, -1, -1, the sums are 0, 1, 2,
 * 1, 0; skip(1) drops the seed, so the only emission is at the final zero.
 */
package com.eldevan.remote_ui.core.flow

import io.reactivex.Observable
import io.reactivex.subjects.UnicastSubject
import java.util.concurrent.atomic.AtomicBoolean

class FlowLifecycle {

    /**
     * Unicast, so it accepts one observer and buffers values until then; onComplete can therefore
     * be subscribed only once.
     */
    private val counter = UnicastSubject.create<Int>()

    // Emits once the running work count drops back to zero after having been non-zero
    val onComplete: Observable<Unit> =
        counter
            .scan(0) { current, value -> current + value }
            .map { it != 0 }
            .skip(1)
            .filter { !it }
            .map { Unit }

    private fun debug(s: String) {}

    /**
     * Starts work at once and returns a stop callback; the AtomicBoolean makes repeated or
     * concurrent calls stop it only once.
     */
    fun makeWork(description: String): () -> Unit {
        startWork(description)
        val ab = AtomicBoolean(false)
        return {
            if (!ab.getAndSet(true)) {
                stopWork(description)
            }
        }
    }

    fun startWork(description: String) {
        debug("start $description")
        counter.onNext(1)
    }

    fun stopWork(description: String) {
        debug("stop $description")
        counter.onNext(-1)
    }
}
