/*
 * Lists the kinds of trip protection: flexible dates, refundable ticket, or other.
 */
package com.eldevan.air.models.restriction

enum class TripProtectionType {
    FlexibleDates, RefundableTicket, Other
}
