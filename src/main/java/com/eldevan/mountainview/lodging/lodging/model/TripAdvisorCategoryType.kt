/*
 * Six named review categories plus an Unknown member, implementing SafeEnum.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.eldevan.api.SafeEnum

enum class TripAdvisorCategoryType : SafeEnum {

    Location,
    Cleanliness,
    Service,
    Value,
    Rooms,
    SleepQuality,

    /**
     * Only member tagged as SafeEnum's unknown member.
     */
    @SafeEnum.UnknownMember
    Unknown
}
