/*
 * Kotlin data class for the refresh-token body, with one field serialized under the JSON key
 * "refreshToken" and static hooks that Java code can call.
 */
package com.eldevan.mountainview.models.v2.auth

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Body of the refresh-token call: the refresh token the user last received.
 */
data class RefreshTokenRequest(
    @get:JvmName("refreshToken") @SerializedName("refreshToken") val refreshToken: String,
) {
    companion object {
        @JvmStatic
        fun create(refreshToken: String): RefreshTokenRequest = RefreshTokenRequest(refreshToken)

        /**
         * Asks the passed Gson for its adapter for this class rather than building one.
         */
        @JvmStatic
        fun typeAdapter(gson: Gson): TypeAdapter<RefreshTokenRequest> = gson.getAdapter(TypeToken.get(RefreshTokenRequest::class.java))
    }
}
