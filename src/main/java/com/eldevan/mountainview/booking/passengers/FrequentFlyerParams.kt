/*
 * Holds one membership's number, program code and name; each may be null.
 */
package com.eldevan.mountainview.booking.passengers

data class FrequentFlyerParams(
        val membershipNumber: String?,
        val programCode: String?,
        val programName: String?
)
