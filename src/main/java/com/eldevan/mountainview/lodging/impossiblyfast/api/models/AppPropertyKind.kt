/*
 * Names the property kind, either Hotel or Home, with a third member, Unknown, marked through
 * SafeEnum's annotation.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class AppPropertyKind : SafeEnum {
    @SerializedName("Hotel")
    Hotel,

    @SerializedName("Home")
    Home,

    @SafeEnum.UnknownMember
    Unknown,
}
