/*
 * Each member takes its JSON string from its SerializedName when Gson maps a category value.
 * Unknown has no SerializedName and is tagged as the SafeEnum unknown member.
 */
package com.eldevan.mountainview.homes.autocomplete.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class Category : SafeEnum {
    @SerializedName("places")
    Places,

    @SerializedName("trendingSearches")
    TrendingSearches,

    @SerializedName("wishlists")
    Wishlists,

    @SerializedName("emptyMatch")
    EmptyMatch,

    @SerializedName("recentSearches")
    RecentSearches,

    @SafeEnum.UnknownMember
    Unknown
}
