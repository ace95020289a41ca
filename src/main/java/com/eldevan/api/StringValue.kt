/*
 * Carries a single string, serialized by Gson under the JSON key "value".
 */
package com.eldevan.api

import com.google.gson.annotations.SerializedName

data class StringValue(
    @SerializedName("value") val value: String
)
