/*
 * Lists the kinds of saved item, each mapped by Gson to a JSON string equal to its own name.
 */
package com.eldevan.mountainview.models.saveditem

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class SavedItemType : SafeEnum {
    @SerializedName("Regions") Regions,
    @SerializedName("Carriers") Carriers,
    @SerializedName("DefaultLinks") DefaultLinks,
    @SerializedName("Airports") Airports,
    /**
     * Unlike the other members, it has no Gson name and is instead marked as the SafeEnum unknown
     * member.
     */
    @SafeEnum.UnknownMember Unknown
}
