/*
 * Sealed, so a when over its subclasses is exhaustive; MinAgeWarning, the only one, adds minAge.
 */
package com.eldevan.mountainview.lodging.lodging.model

sealed class BookingWarningMessage {
    abstract val warningText: String

    data class MinAgeWarning(
        override val warningText: String,
        val minAge: Int
    ) : BookingWarningMessage()
}
