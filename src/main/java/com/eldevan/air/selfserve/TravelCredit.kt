/*
 * Travel credit record in which credit, creditAmount and status are required; the id, penalty
 * details and both deadlines may be null.
 */
package com.eldevan.air.selfserve

import org.joda.time.DateTime

data class TravelCredit(
        val id: String?,
        val credit: String,
        val creditAmount: TravelCreditAmount,
        val penalty: String?,
        val penaltyAmount: TravelCreditAmount?,
        val rebookDeadline: DateTime?,
        val travelDeadline: DateTime?,
        val status: TravelCreditStatus
)
