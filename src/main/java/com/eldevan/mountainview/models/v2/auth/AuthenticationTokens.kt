/*
 * Token set returned for a user, with an access-token expiration. Each field uses the same JSON
 * key, and the getters keep the plain property names on the JVM.
 */
package com.eldevan.mountainview.models.v2.auth

import com.google.gson.annotations.SerializedName

data class AuthenticationTokens(
    @get:JvmName("userId") @SerializedName("userId") val userId: String,
    @get:JvmName("accessToken") @SerializedName("accessToken") val accessToken: String,
    @get:JvmName("refreshToken") @SerializedName("refreshToken") val refreshToken: String,
    @get:JvmName("accessTokenExpiration") @SerializedName("accessTokenExpiration") val accessTokenExpiration: Long,
)
