package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/// Extension function to make it easier to return a value into a kotlin flow
fun Any.inFlow(): Flow<Any> = flow {
    // Cold flow: each collection emits this single value once, then completes.
    emit(this@inFlow)
}
