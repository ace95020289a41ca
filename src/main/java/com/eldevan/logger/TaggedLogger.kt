/*
 * Implements Logger by handing every call, with this logger's fixed tag, to each handler in list
 * order; calls without a throwable pass null to the handlers.
 */
package com.eldevan.logger

class TaggedLogger(
    val tag: String,
    val handlers : List<TaggedLogHandler>
) : Logger {
    override fun d(msg: String) {
        handlers.forEach { it.d(tag, msg, null) }
    }

    override fun e(msg: String) {
        handlers.forEach { it.e(tag, msg, null) }
    }

    override fun i(msg: String) {
        handlers.forEach { it.i(tag, msg, null) }
    }

    override fun w(msg: String) {
        handlers.forEach { it.w(tag, msg, null) }
    }

    override fun d(msg: String, tr: Throwable) {
        handlers.forEach { it.d(tag, msg, tr) }
    }

    override fun e(msg: String, tr: Throwable) {
        handlers.forEach { it.e(tag, msg, tr) }
    }

    override fun i(msg: String, tr: Throwable) {
        handlers.forEach { it.i(tag, msg, tr) }
    }

    override fun w(msg: String, tr: Throwable) {
        handlers.forEach { it.w(tag, msg, tr) }
    }

    /**
     * Throwable-only calls use the message, or the class's simple name when it is null; for
     * example, a NullPointerException with no message is logged as "NullPointerException".
     */
    override fun d(tr: Throwable) { d(tr.message ?: tr::class.java.simpleName, tr) }

    override fun e(tr: Throwable) { e(tr.message ?: tr::class.java.simpleName, tr) }

    override fun w(tr: Exception) { w(tr.message ?: tr::class.java.simpleName, tr) }


}
