package com.eldevan.remote_ui.core.flow

import java.util.concurrent.atomic.AtomicInteger

/**
 * Represent a point in the presentation stack that will be "branched".
 * The index is used to known which branch is displayed on the stack.
 */
class ViewableIndex {
    /**
     * Starts at 0, so a negative set never lowers it.
     */
    private val atomicInteger = AtomicInteger(0)

    fun get(): Int {
        return atomicInteger.get()
    }

    // Only ever raises the stored index.
    fun set(index: Int) {
        // getAndUpdate retries under contention, so concurrent sets keep the largest value. For
        // example, with 3 stored, set(1) leaves 3.
        atomicInteger.getAndUpdate { Integer.max(it, index) }
    }
}
