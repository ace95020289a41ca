/*
 * Records an optional date and whether the user has changed it, built from either a nullable
 * LocalDate or an Option.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.utils.Option
import org.joda.time.LocalDate

data class SelectedLocalDate(
        val hasBeenChangedByUser: Boolean,
        val currentlySelectedLocalDate: LocalDate?
) {

    /**
     * Built once, on first access; because it is declared in the body, it is left out of equals,
     * hashCode and copy.
     */
    val currentlySelectedLocalDateOption: Option<LocalDate>
        by lazy { Option.of(currentlySelectedLocalDate) }

    val date: Option<LocalDate> get() = currentlySelectedLocalDateOption

    val explicitlySelected: Boolean get() = hasBeenChangedByUser

    /**
     * Unwraps the Option into the nullable field of the primary constructor.
     */
    constructor(hasBeenChangedByUser: Boolean, currentlySelectedLocalDateOption: Option<LocalDate>) : this(
            hasBeenChangedByUser,
            currentlySelectedLocalDateOption.orNull
    )
}
