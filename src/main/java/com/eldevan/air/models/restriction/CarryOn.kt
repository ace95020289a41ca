/*
 * Carry-on allowance, given as description text plus its warning level and availability.
 */
package com.eldevan.air.models.restriction

data class CarryOn(
        val description: String,
        val warningLevel: RestrictionWarningLevel,
        val availability: RestrictionAvailability
)
