/*
 * Names the three icon kinds that an insurance benefit can carry.
 */
package com.eldevan.mountainview.lodging.booking.quote

enum class LodgingInsuranceBenefitIcon {
    Check, Unavailable, Unknown,
}
