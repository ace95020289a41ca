package com.eldevan.mountainview.models.v2.auth

import com.google.gson.annotations.SerializedName

/**
 * Gson model for a user-deletion reply carrying the newId string.
 */
data class DeleteUserResponse(
    @get:JvmName("newId") @SerializedName("newId") val newId: String
)
