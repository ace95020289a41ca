/*
 * Enum constants that Gson reads from the JSON strings named in each SerializedName.
 */
package com.eldevan.autocomplete.api

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class Category : SafeEnum {

    @SerializedName("airports") Airports,
    @SerializedName("cities") Cities,
    @SerializedName("nearby") Nearby,
    @SerializedName("places") Places,
    @SerializedName("recentSearches") RecentSearches,
    @SerializedName("emptyMatch") EmptyMatch,
    @SerializedName("onboarding") OnBoarding,

    /**
     * Has no SerializedName and is tagged with SafeEnum.UnknownMember instead.
     */
    @SafeEnum.UnknownMember Unknown;
}
