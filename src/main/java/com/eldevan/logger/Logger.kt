/*
 * Logging calls at four levels that take a message, optionally with a throwable; d, e and w also
 * take the throwable alone, and w only an Exception.
 */
package com.eldevan.logger

interface Logger {
    fun d(msg: String)
    fun e(msg: String)
    fun i(msg: String)
    fun w(msg: String)

    fun d(msg: String, tr: Throwable)
    fun e(msg: String, tr: Throwable)
    fun i(msg: String, tr: Throwable)
    fun w(msg: String, tr: Throwable)

    fun d(tr: Throwable)
    fun e(tr: Throwable)
    fun w(tr: Exception)
}
