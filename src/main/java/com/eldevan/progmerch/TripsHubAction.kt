/*
 * Sealed trips hub action; its single subtype, Start, carries optional entry, booking type and
 * booking id strings. The adapter above writes it with the tag "Start".
 */
package com.eldevan.progmerch

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class TripsHubAction {

    @SerializedClassName
    data class Start(
        val entryType: String?,
        val bookingType: String? = null,
        val bookingId: String? = null
    ): TripsHubAction()
}
