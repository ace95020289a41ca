/*
 * Returns the list's distinct items in a new ArrayList, most frequent first.
 */
package com.eldevan.air.search

fun <T> List<T>.dedupAndSortByNumberOfOccurrences(): ArrayList<T> {
    return groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }.let { ArrayList(it) }
}
