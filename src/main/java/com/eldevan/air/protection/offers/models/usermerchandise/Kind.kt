/*
 * Enumerates offer kinds as a SafeEnum, with Unknown as the last case.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

import com.eldevan.api.SafeEnum

enum class Kind : SafeEnum {
    Insurance,
    Cfar,
    MissedConnection,
    CancelOrChange,
    Chfar,
    Delay,
    Luggage,
    Unknown,
}
