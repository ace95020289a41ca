/*
 * Records an inclusive gender value and whether the user has changed it; inclusiveGender is a
 * read-only alias for it.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.booking.passengers.api.InclusiveGender

data class SelectedInclusiveGender(
        val hasBeenChangedByUser: Boolean,
        val currentlySelectedGender: InclusiveGender
) {
    val inclusiveGender: InclusiveGender get() = currentlySelectedGender
}
