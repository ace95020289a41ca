/*
 * A titled restriction with body text, an optional url, a warning level and an availability.
 */
package com.eldevan.air.models.restriction

data class GeneralRestriction(
        val title: String,
        val body: String,
        val url: String?,
        val warningLevel: RestrictionWarningLevel,
        val availability: RestrictionAvailability
)
