package com.eldevan.mountainview.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's dispatchers: [main] is the Android main thread, [Default] the shared background pool.
 */
object AppDispatchersImpl : AppDispatchers {
    override val main: CoroutineDispatcher = Dispatchers.Main

    val Default: CoroutineDispatcher = Dispatchers.Default
}
