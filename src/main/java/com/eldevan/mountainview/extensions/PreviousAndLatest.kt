/*
 * Pairs two consecutive values; isEqual compares them null-safely and is computed once.
 */
package com.eldevan.mountainview.extensions

import java.util.Objects

data class PreviousAndLatest<T>(val previous: T, val latest: T) {
    val isEqual: Boolean by lazy {
        Objects.equals(previous, latest)
    }
}
