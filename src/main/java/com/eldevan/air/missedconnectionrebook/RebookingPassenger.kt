/*
 * Holds one passenger's name, birth date, gender and passenger type for a rebooking.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.PassengerType
import org.joda.time.LocalDate

data class RebookingPassenger(
    val name: String,
    val dateOfBirth: LocalDate,
    val gender: String,
    val type: PassengerType,
)
