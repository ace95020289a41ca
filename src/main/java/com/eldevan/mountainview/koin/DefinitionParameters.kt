/*
 * Adds a typed Koin parameter lookup that returns null, not throwing, when nothing matches.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

inline fun <reified T> DefinitionParameters.getOrNull(): T? {
    return try {
        values.first { it is T } as T
    } catch (e: NoSuchElementException) {
        null
    }
}
