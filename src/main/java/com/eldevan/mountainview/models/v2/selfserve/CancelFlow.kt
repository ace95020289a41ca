/*
 * Names cancel flow kinds for JSON through SerializedName, and marks Unknown as the SafeEnum
 * unknown member.
 */
package com.eldevan.mountainview.models.v2.selfserve

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class CancelFlow : SafeEnum {

    @SerializedName("Native")
    Native,

    @SerializedName("RemoteUI")
    RemoteUI,

    @SafeEnum.UnknownMember
    Unknown
}
