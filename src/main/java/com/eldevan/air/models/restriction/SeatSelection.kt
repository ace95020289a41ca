/*
 * Seat selection restriction pairing a description with its warning level and availability.
 */
package com.eldevan.air.models.restriction

data class SeatSelection(val description: String,
                         val warningLevel: RestrictionWarningLevel,
                         val availability: RestrictionAvailability)
