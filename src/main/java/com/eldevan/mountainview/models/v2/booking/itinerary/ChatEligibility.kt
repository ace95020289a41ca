/*
 * Parcelable wrapper around one chat eligibility status, read by Gson from the AppChatEligibility
 * JSON key; the nested enum maps the Ineligible and Eligible strings to its members of the same
 * name.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatEligibility(@SerializedName("AppChatEligibility") val appChatEligibility: ChatEligibilityStatus) :
    Parcelable {
    enum class ChatEligibilityStatus : SafeEnum {
        @SerializedName("Ineligible")
        Ineligible,

        @SerializedName("Eligible")
        Eligible,

        @SafeEnum.UnknownMember
        Unknown
    }
}
