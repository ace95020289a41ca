/*
 * Immutable state holding one visibility flag, with data-class equality and copy.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

data class State(
        val visibility: Boolean,
)
