/*
 * Picks the title text for a slice direction; the when has no else branch, so it must name every
 * direction to compile.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.SliceDirection
import com.eldevan.databinding.TextState

internal fun SliceDirection.toTextState(): TextState.Value = when (this) {
    SliceDirection.Return -> TextState.Value(R.string.rebook_return_flight_title)
    SliceDirection.Outbound -> TextState.Value(R.string.rebook_a_connection_title)
}
