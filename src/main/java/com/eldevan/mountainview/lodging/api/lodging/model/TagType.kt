/*
 * Names the tag kinds that Gson maps from their serialized string values through the
 * SerializedName annotations.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class TagType : SafeEnum {
    @SerializedName("bunnyBundle")
    BUNNY_BUNDLE,

    @SerializedName("hiddenRate")
    HIDDEN_RATE,

    @SerializedName("carrotCash")
    CARROT_CASH,

    @SerializedName("hopperDiscount")
    HOPPER_DISCOUNT,

    /**
     * UNKNOWN carries SafeEnum's UnknownMember marker and has no serialized name of its own.
     */
    @SafeEnum.UnknownMember
    UNKNOWN
}
