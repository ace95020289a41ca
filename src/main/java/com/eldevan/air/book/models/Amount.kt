/*
 * Pairs a required pos LocalAmount with an optional user LocalAmount.
 */
package com.eldevan.air.book.models

data class Amount(
    val pos: LocalAmount,
    val user: LocalAmount?
)
