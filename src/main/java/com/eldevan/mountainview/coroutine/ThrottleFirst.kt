package com.eldevan.mountainview.coroutine

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes a value on, then drops every value that arrives within [windowMillis] after it.
 */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = flow {
    var lastEmission = 0L
    var emitted = false
    collect { value ->
        val now = SystemClock.elapsedRealtime()
        if (!emitted || now - lastEmission >= windowMillis) {
            emitted = true
            lastEmission = now
            emit(value)
        }
    }
}
