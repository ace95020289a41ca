package com.eldevan.logger

import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * Resolves a Logger from Koin, passing the tag as the definition's parameter. Throws if Koin is
 * not started or has no Logger definition.
 */
fun getLogger(tag: String): Logger {
    return KoinJavaComponent.get(Logger::class.java, parameters = { parametersOf(tag) })
}
