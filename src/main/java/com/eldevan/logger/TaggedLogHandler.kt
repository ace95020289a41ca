/*
 * Receives each log call with its tag and an optional throwable, one method per level.
 */
package com.eldevan.logger

interface TaggedLogHandler {
    fun d(tag : String, msg : String, e : Throwable?)
    fun e(tag : String, msg : String, e : Throwable?)
    fun i(tag : String, msg : String, e : Throwable?)
    fun w(tag : String, msg : String, e : Throwable?)
}
