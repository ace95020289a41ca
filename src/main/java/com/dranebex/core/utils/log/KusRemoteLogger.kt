/*
 * Contract for reporting errors remotely, where the cause defaults to null.
 */
package com.dranebex.core.utils.log

interface KusRemoteLogger {
    fun logError(tag: String, message: String, cause: Exception? = null)
}
