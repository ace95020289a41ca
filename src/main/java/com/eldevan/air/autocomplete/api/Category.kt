/*
 * Result categories, each known member mapped to its JSON string.
 */
package com.eldevan.air.autocomplete.api

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class Category : SafeEnum {
    @SerializedName("airports") Airports,
    @SerializedName("cities") Cities,
    @SerializedName("recentSearches") RecentSearches,
    /**
     * Has no serialized name and carries the SafeEnum unknown-member marker.
     */
    @SafeEnum.UnknownMember Unknown
}
