package com.eldevan.mountainview.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the app's coroutines run on, injected so a caller need not name them itself.
 */
interface AppDispatchers {
    val main: CoroutineDispatcher
}
