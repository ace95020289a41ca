/*
 * Groups the restrictions of one fare; each named category is nullable, while other is a non-null
 * list that may be empty.
 */
package com.eldevan.air.models.restriction

data class Restrictions(
        val changePenalty: PenaltyRestriction?,
        val cancelPenalty: PenaltyRestriction?,
        val carryOn: CarryOn?,
        val baggage: GeneralRestriction?,
        val seatSelection: SeatSelection?,
        val other: List<GeneralRestriction>
)
