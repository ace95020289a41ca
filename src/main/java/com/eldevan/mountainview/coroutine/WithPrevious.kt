package com.eldevan.mountainview.coroutine

import com.eldevan.mountainview.extensions.PreviousAndLatest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pairs each value with the one before it; the first value is paired with [initial].
 */
fun <T> Flow<T>.withPrevious(initial: T): Flow<PreviousAndLatest<T>> = flow {
    var previous = initial
    collect { latest ->
        emit(PreviousAndLatest(previous, latest))
        previous = latest
    }
}
