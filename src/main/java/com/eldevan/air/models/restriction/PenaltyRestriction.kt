/*
 * Combines a PenaltyFee, which is either a fee or a no-fee message, with a warning level, an
 * availability and an optional banner.
 */
package com.eldevan.air.models.restriction

data class PenaltyRestriction(val penaltyFee: PenaltyFee,
                              val warningLevel: RestrictionWarningLevel,
                              val availability: RestrictionAvailability,
                              val banner: RestrictionBanner?)
