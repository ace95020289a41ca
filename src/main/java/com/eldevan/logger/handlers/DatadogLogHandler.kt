/*
 * Sends only error-level messages from the tagged logging interface to Datadog; each call builds a
 * logger named by the tag.
 */
package com.eldevan.logger.handlers

import com.datadog.android.log.Logger
import com.eldevan.logger.TaggedLogHandler

class DatadogLogHandler : TaggedLogHandler {
    override fun d(tag: String, msg: String, e: Throwable?) = Unit
    override fun i(tag: String, msg: String, e: Throwable?) = Unit
    override fun w(tag: String, msg: String, e: Throwable?) = Unit

    override fun e(tag: String, msg: String, e: Throwable?) {
        // Logcat output is off and a sample rate of 1 sends every error remotely.
        Logger.Builder()
            .setService("MountainView")
            .setName(tag)
            .setLogcatLogsEnabled(false)
            .setNetworkInfoEnabled(true)
            .setBundleWithTraceEnabled(true)
            .setBundleWithRumEnabled(true)
            .setRemoteSampleRate(1f)
            .build()
            .e(msg, e, emptyMap())
    }
}
