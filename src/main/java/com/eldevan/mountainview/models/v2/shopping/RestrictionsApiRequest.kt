/*
 * Gson request body carrying a token and an optional, nullable interFlows list.
 */
package com.eldevan.mountainview.models.v2.shopping

import com.google.gson.annotations.SerializedName

data class RestrictionsApiRequest(
  @SerializedName("token")
  val token: String,
  @SerializedName("interFlows")
  val interFlows: List<String>?
)
