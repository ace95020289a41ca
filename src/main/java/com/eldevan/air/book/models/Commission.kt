/*
 * Closed set of two commission kinds, Fee and Tip, each carrying text.
 */
package com.eldevan.air.book.models

sealed class Commission {
    data class Fee(val text: String) : Commission()
    data class Tip(val text: String) : Commission()
}
