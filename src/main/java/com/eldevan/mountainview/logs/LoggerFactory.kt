/*
 * Looks up a Logger from the global Koin context, passing the tag as its parameter. The lazy
 * extension defers that lookup and uses the receiver's static type name as the tag.
 */
package com.eldevan.mountainview.logs

import com.eldevan.logger.Logger
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

inline fun <reified T : Any> T.getLogger(): Lazy<Logger> = lazy {
    getLogger(T::class.java.simpleName)
}

fun getLogger(tag: String): Logger =
    KoinJavaComponent.get(Logger::class.java, parameters = { parametersOf(tag) })
