/*
 * Binds the Crashlytics handler as a singleton TaggedLogHandler. It also adds a Logger factory
 * that builds a new TaggedLogger for each request, taking the tag from the first parameter and the
 * handlers from the root and current scopes.
 */
package com.eldevan.mountainview.logs

import com.eldevan.logger.Logger
import com.eldevan.logger.TaggedLogHandler
import com.eldevan.logger.TaggedLogger
import org.koin.dsl.bind
import org.koin.dsl.module
import kotlin.reflect.KClass

val loggerModule = module {

    single {
        CrashlyticsLogHandler(crashlytics = get())
    } bind TaggedLogHandler::class

    factory<Logger> { parameters ->

        val tag = when (val rawTag = parameters?.values?.firstOrNull()) {
            is String -> rawTag
            is KClass<*> -> rawTag.java.simpleName
            is Class<*> -> rawTag.simpleName
            // With no parameter, the literal tag NULL is used instead of failing.
            null -> "NULL"
            else -> rawTag.javaClass.simpleName
        }

        val handlers = mutableListOf<TaggedLogHandler>()
        // Outside the root scope, root handlers come first. In the root scope only getAll runs, so
        // the same handlers are not added twice.
        if (!isRoot) handlers.addAll(getKoin().rootScope.getAll<TaggedLogHandler>())
        handlers.addAll(getAll<TaggedLogHandler>())

        TaggedLogger(tag, handlers.toList())
    }
}
