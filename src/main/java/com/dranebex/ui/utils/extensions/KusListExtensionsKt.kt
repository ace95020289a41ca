/*
 * Keeps the first occurrence of each element by equals, in the original order; each check scans
 * the result list.
 */
package com.dranebex.ui.utils.extensions

internal fun <T> List<T>.toUniqueList(): List<T> {
    val uniqueEventList = mutableListOf<T>()

    this.forEach {
        if (it !in uniqueEventList) {
            uniqueEventList.add(it)
        }
    }
    return uniqueEventList
}
