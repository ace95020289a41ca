/*
 * Savings kinds that Gson maps from their exact names, with a SafeEnum fallback member.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class SavingsType: SafeEnum {
    @SerializedName("CarrotCash")
    CarrotCash,
    @SerializedName("BetterDeal")
    BetterDeal,
    @SerializedName("BundleDeal")
    BundleDeal,
    @SerializedName("HopperPickDeal")
    HopperPickDeal,
            /**
             * Unknown is tagged as SafeEnum's unknown member and, unlike the four named kinds, has
             * no SerializedName.
             */
            @SafeEnum.UnknownMember
    Unknown,
}
