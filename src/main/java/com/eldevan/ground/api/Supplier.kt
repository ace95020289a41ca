/*
 * Holds a supplier's code, name and logo for Gson mapping; only the support contact may be null.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

data class Supplier(
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String,
        @SerializedName("logo") val logo: String,
        @SerializedName("contactSupport") val contactSupport: String?
)
