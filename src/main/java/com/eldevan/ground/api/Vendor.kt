/*
 * Holds one vendor record that Gson parses from JSON; only contactSupport is nullable.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

data class Vendor(
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String,
        @SerializedName("contactSupport") val contactSupport: String?
)
