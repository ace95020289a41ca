/*
 * Shadow kinds mapped from JSON names, with Unknown flagged as the SafeEnum unknown member.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class Shadow : SafeEnum {

    @SerializedName("Hard") Hard,
    @SerializedName("Soft") Soft,
    @SerializedName("None") None,

    @SafeEnum.UnknownMember Unknown

}
