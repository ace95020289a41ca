/*
 * Carries one string read from and written to the JSON field "value".
 */
package com.eldevan.mountainview.models.v2.auth

import com.google.gson.annotations.SerializedName

data class UserJwtResponse(
    @SerializedName("value")
    val value: String,
)
