package com.dranebex.core.utils.helpers

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs one task at a time: a caller that arrives while a task runs waits for that task's result
 * instead of starting another.
 */
internal class ControlledRunner<T> {

    private val mutex = Mutex()
    private var activeTask: Deferred<T>? = null

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        mutex.withLock { activeTask }?.let { return it.await() }
        return coroutineScope {
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            newTask.invokeOnCompletion {
                if (activeTask === newTask) activeTask = null
            }
            val task = mutex.withLock {
                activeTask ?: newTask.also { activeTask = it }
            }
            if (task !== newTask) newTask.cancel()
            task.await()
        }
    }
}
