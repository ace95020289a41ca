/*
 * Sends error logs to Crashlytics. Each error message is logged as a breadcrumb and any attached
 * throwable is recorded as a non-fatal exception. The tag is ignored, and debug, info, verbose and
 * warning calls are dropped.
 */
package com.eldevan.mountainview.logs

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.eldevan.logger.TaggedLogHandler

/**
 * Implements [TaggedLogHandler] to use Crashlytics with our logger.
 */
class CrashlyticsLogHandler(
    private val crashlytics: FirebaseCrashlytics,
) : TaggedLogHandler {

    override fun e(tag: String, msg: String, err: Throwable?) {
        crashlytics.log(msg)
        // A null throwable leaves only the logged message.
        err?.let { crashlytics.recordException(it) }
    }

    override fun d(tag: String, msg: String, err: Throwable?) {
        // no-op
    }

    override fun i(tag: String, msg: String, err: Throwable?) {
        // no-op
    }

    fun v(tag: String, msg: String, err: Throwable?) {
        // no-op
    }

    override fun w(tag: String, msg: String, err: Throwable?) {
        // no-op
    }
}
