/*
 * Wraps a list of Ancillary entries as one value.
 */
package com.eldevan.air.book.models

data class Ancillaries(
    val values: List<Ancillary>
)
