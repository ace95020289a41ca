/*
 * Finds the first Koin definition parameter that is of type T and passes the predicate. getRequire
 * throws IllegalArgumentException when none matches, and its default message lists the simple
 * class names of all supplied parameters, with null entries shown as null.
 */
package com.eldevan.androidktx

import org.koin.core.parameter.DefinitionParameters

inline fun <reified T : Any> DefinitionParameters.getOrNull(predicate: (T) -> Boolean = { true }): T? {
    return values.firstOrNull { it is T && predicate(it) } as T?
}

inline fun <reified T : Any> DefinitionParameters.getRequire(
    requireNotNullMessage: String = "Koin Definition Parameter for type ${T::class.simpleName} not found.  Parameters available are [ ${values.map { when (val item = it) { null -> null; else ->  item::class.simpleName} }.joinToString(" , ") } ]",
    predicate: (T) -> Boolean = { true }
): T {
    return getOrNull(predicate = predicate) ?: throw IllegalArgumentException(requireNotNullMessage)
}
