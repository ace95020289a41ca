/*
 * Internal state carrying only a visibility flag.
 */
package com.eldevan.mountainview.air.shop.prebooking

internal data class State(
    val visible: Boolean
)
