/*
 * Sends log calls to Firebase Crashlytics: error calls always log the message and record any
 * throwable, while debug, info and warn calls log only for tags in allowedTags and never pass
 * their throwable on.
 */
package com.eldevan.logger.handlers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.eldevan.logger.TaggedLogHandler

class CrashlyticsLogHandler(
    val crashlytics: FirebaseCrashlytics
) : TaggedLogHandler {

    // Any tag not in this set will not be logged to crashlytics
    val allowedTags = emptySet<String>()

    override fun w(tag: String, msg: String, e : Throwable?) = logToCrashlyticsIfAllowedTag(tag, msg)

    override fun d(tag: String, msg: String, e : Throwable?) = logToCrashlyticsIfAllowedTag(tag, msg)

    /**
     * The tag is not checked here, so every error reaches Crashlytics.
     */
    override fun e(tag: String, msg: String, e : Throwable?) {
        crashlytics.log(msg)

        if(e != null) {
            crashlytics.recordException(e)
        }
    }

    override fun i(tag: String, msg: String, e : Throwable?) = logToCrashlyticsIfAllowedTag(tag, msg)

    fun logToCrashlyticsIfAllowedTag(
        tag: String,
        msg: String
    ) {
        if(allowedTags.contains(tag)) {
            crashlytics.log(msg)
        }
    }
}
