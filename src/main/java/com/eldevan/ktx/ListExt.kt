/*
 * Generic list helpers: copying into a new mutable list, alternating merge of two lists, and first
 * match by runtime type.
 */
package com.eldevan.ktx

import kotlin.math.min

/**
 * Returns an independent mutable list, so edits don't touch the receiver.
 */
fun <T> List<T>.copy(): MutableList<T> {
    val returnList = mutableListOf<T>()
    returnList.addAll(this)
    return returnList
}

/**
 * Alternates elements, then appends the longer list's leftovers; e.g. [1,2,3] and [a] give
 * [1,a,2,3].
 */
fun <T> List<T>.interleaves(other: List<T>): List<T> {
    val thisIt = this.iterator()
    val otherIt = other.iterator()
    val items = ArrayList<T>(min(this.size, other.size))

    while (thisIt.hasNext() && otherIt.hasNext()) {
        items.add(thisIt.next())
        items.add(otherIt.next())
    }

    thisIt.forEach { items.add(it) }
    otherIt.forEach { items.add(it) }

    return items
}

/**
 * Reified T allows the is-check at runtime; the predicate only sees matching elements.
 */
inline fun <reified T> Iterable<Any>.firstOfSubType(optionalPredicate: (item: T) -> Boolean = { true }): T? {
    for (element in this) if (element is T && optionalPredicate(element)) return element
    return null
}
