/*
 * Maps the JSON string "Home" to HOME; Unknown carries SafeEnum's unknown-member annotation.
 */
package com.eldevan.mountainview.homes.model.api.model.response.details

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class PropertyKind : SafeEnum {
    @SerializedName("Home") HOME,

    @SafeEnum.UnknownMember Unknown
}
