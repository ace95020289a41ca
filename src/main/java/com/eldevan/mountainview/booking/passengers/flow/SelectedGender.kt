/*
 * Records a gender value and whether the user has changed it.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.booking.passengers.api.Gender

data class SelectedGender(
        val hasBeenChangedByUser: Boolean,
        val currentlySelectedGender: Gender
) {
    val gender: Gender get() = currentlySelectedGender
}
