/*
 * Names the booking mode a reply picks, Schedule or Poll, with UNKNOWN marked as SafeEnum's
 * unknown member.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.eldevan.api.SafeEnum

data class ScheduleBookingResponse(
    val AppBookResponse: BookResponseType
) {
    enum class BookResponseType : SafeEnum {
        Schedule,
        Poll,
        @SafeEnum.UnknownMember UNKNOWN
    }
}
