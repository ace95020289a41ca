/*
 * Creates a new single-thread executor on each call, and tasks given to one executor run
 * sequentially in submission order.
 */
package com.appsflyer

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object AFLoggerExecutor : () -> ExecutorService {

    override fun invoke(): ExecutorService {
        return create()
    }

    private fun create() = Executors.newSingleThreadExecutor()
}
