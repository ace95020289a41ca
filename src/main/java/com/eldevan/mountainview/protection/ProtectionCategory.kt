/*
 * Protection categories; Gson reads and writes each one by its lowercase JSON name.
 */
package com.eldevan.mountainview.protection

import com.google.gson.annotations.SerializedName

enum class ProtectionCategory {
    @SerializedName("insurance")
    INSURANCE,

    @SerializedName("cfar")
    CFAR
}
