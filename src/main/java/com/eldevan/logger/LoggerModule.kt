/*
 * Builds a Koin module body that registers two TaggedLogHandler singletons, one chosen by the flag
 * plus Datadog, and a Logger factory creating a new instance per request.
 */
package com.eldevan.logger

import com.eldevan.logger.handlers.AndroidLogHandler
import com.eldevan.logger.handlers.CrashlyticsLogHandler
import com.eldevan.logger.handlers.DatadogLogHandler
import org.koin.core.module.Module
import org.koin.dsl.bind

internal fun loggerModule(useCrashlytics: Boolean): Module.() -> Unit {
    return {
        // CrashlyticsLogHandler's constructor argument is resolved from the container by get().
        if (useCrashlytics == true) {
            single { CrashlyticsLogHandler(get()) } bind TaggedLogHandler::class
        } else {
            single { AndroidLogHandler } bind TaggedLogHandler::class
        }
        // Registered regardless of the flag, alongside the handler chosen above.
        single { DatadogLogHandler() } bind TaggedLogHandler::class
        // TaggedLoggerFactory gathers every TaggedLogHandler binding; the tag parameter is optional.
        factory<Logger>(definition = TaggedLoggerFactory)
    }
}
