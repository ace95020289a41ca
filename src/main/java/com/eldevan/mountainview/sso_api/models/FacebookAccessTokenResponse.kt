/*
 * Holds a token response mapped by Gson from snake_case JSON keys; every field is nullable and
 * defaults to null when absent.
 */
package com.eldevan.mountainview.sso_api.models

import com.google.gson.annotations.SerializedName

data class FacebookAccessTokenResponse(
        @SerializedName("access_token") val accessToken: String? = null,
        @SerializedName("token_type") val tokenType: String? = null,
        @SerializedName("expires_in") val expiredIn: Long? = null,
        @SerializedName("id_token") val idToken: String? = null
)
