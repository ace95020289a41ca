/*
 * Lists modal codes matched by exact JSON strings, with Unknown as the SafeEnum unknown member.
 */
package com.eldevan.air.selfserve.api.cfar

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class ModalCode : SafeEnum {
    @SerializedName("Pending")
    Pending,
    @SerializedName("ContactSupport")
    ContactSupport,
    @SerializedName("NonCfar")
    NonCfar,
    /**
     * Unknown has no serialized name of its own.
     */
    @SafeEnum.UnknownMember
    Unknown;
}
