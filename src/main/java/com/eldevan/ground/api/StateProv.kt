/*
 * Gson-deserialized record holding the JSON fields code and name.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

data class StateProv(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
)
