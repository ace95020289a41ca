/*
 * Location precision that Gson reads from the strings Approximate and Exact, with UNKNOWN marked
 * as the SafeEnum unknown member.
 */
package com.eldevan.mountainview.homes.model.api.model.response.location

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class AppHomesLocationType: SafeEnum {
    @SerializedName("Approximate")
    APPROXIMATE,
    @SerializedName("Exact")
    EXACT,
    @SafeEnum.UnknownMember
    UNKNOWN
}
