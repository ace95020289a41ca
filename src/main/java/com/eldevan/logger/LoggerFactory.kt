/*
 * Fetches Logger instances from Koin, passing the tag as a definition parameter; the extension and
 * generic helpers take that tag from a string receiver or from T's simple class name, the lazy
 * variant resolving on first access.
 */
package com.eldevan.logger

import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

fun getLogger(tag: String): Logger {
    return KoinJavaComponent.get(Logger::class.java, parameters = { parametersOf(tag) })
}

@JvmName("getLoggerOf")
fun String.getLogger(): Logger = getLogger(this)

inline fun <reified T : Any> T.getLogger(): Lazy<Logger> = lazy {
    getLogger(T::class.java.simpleName)
}

/**
 * A logger tagged with T's simple class name.
 */
inline fun <reified T : Any> Logger(): Logger = getLogger(T::class.java.simpleName)
