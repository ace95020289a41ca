package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.eldevan.api.SafeEnum
import com.eldevan.api.SafeEnum.UnknownMember

/**
 * A card the property accepts at check-in. Any other value reads as UNKNOWN.
 */
enum class AppCardType : SafeEnum {
    VISA,
    MASTER,
    AMERICAN_EXPRESS,
    DINERS_CLUB,
    DISCOVER,
    JCB,
    DANKORT,
    @UnknownMember UNKNOWN
}
