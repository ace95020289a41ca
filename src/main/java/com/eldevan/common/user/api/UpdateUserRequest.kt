/*
 * Request body carrying four optional replacement profile values, each serialized under a fixed
 * JSON key matching its property name.
 */
package com.eldevan.common.user.api

import com.google.gson.annotations.SerializedName

data class UpdateUserRequest(
  @SerializedName("newFirstName") val newFirstName: String?,
  @SerializedName("newSurname") val newSurname: String?,
  @SerializedName("newEmail") val newEmail: String?,
  @SerializedName("newProfilePicture") val newProfilePicture: String?
)
