/*
 * Groups the protection data read from JSON by Gson, with each field bound to its key through
 * SerializedName.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName

/**
 * Three sections may be null; the attached kinds are held in a Set, so duplicate entries collapse.
 */
data class UserMerchandiseProtectionWrapper(
    @SerializedName("upcomingProtection")
    val upcomingProtection: UserMerchandiseUpcomingBookingProtection?,
    @SerializedName("externalProtection")
    val externalProtection: UserMerchandiseExternalBookingProtection?,

    @SerializedName("attachedExternalBookingProtectionKinds")
    val attachedExternalBookingProtectionKinds: Set<Kind>,

    @SerializedName("completeBuyScreen")
    val completeBuyScreen: UserMerchandiseProtectionCompleteScreen?
)
