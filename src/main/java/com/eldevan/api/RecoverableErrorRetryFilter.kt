package com.eldevan.api

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

// Allows a retry for recoverable errors until the retry budget is used up; otherwise rethrows the error.
internal class RecoverableErrorRetryFilter(private val retryCounter: AtomicInteger,
                                           private val retriesOnRecoverableErrors: Int) :
    (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean {
        // Every error spends budget, even one that is then rethrown.
        val countPost = retryCounter.getAndIncrement()
        return when {
            // Starting from 0 with a budget of 2, the third error is rethrown.
            countPost < retriesOnRecoverableErrors &&
                (it.isRecoverableNetworkError() || it is IOException) -> true
            else -> throw it
        }
    }
}
