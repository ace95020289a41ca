/*
 * Bundles one slice's header values in an immutable data class; the departure date stays a
 * LocalDate, while the fare brand is a TextState.
 */
package com.eldevan.air.search.confirmation.models

import com.eldevan.air.models.SlicePart
import com.eldevan.databinding.TextState
import org.joda.time.LocalDate

data class SliceConfirmationHeader(
    val departureDate: LocalDate,
    val leading: SliceConfirmationHeaderLeading,
    val fareBrand: TextState,
    val stops: Int,
    val duration: String,
    val slicePart: SlicePart
)
