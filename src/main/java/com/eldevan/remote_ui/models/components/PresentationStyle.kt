/*
 * Maps the JSON strings "present" and "push" to the two presentation constants.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class PresentationStyle : SafeEnum {

    @SerializedName("present")
    Present,

    @SerializedName("push")
    Push;
}
