/*
 * Lifecycle contract: initialize may throw IOException; destroy defaults to doing nothing, so
 * overriding it is optional.
 */
package com.eldevan.serviceinitializer

import java.io.IOException

interface ServiceInitializer {
    @Throws(IOException::class)
    fun initialize()
    fun destroy() {}
}
