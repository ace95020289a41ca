/*
 * Models the JSON reply to opening a session: a session id plus provider properties, where action
 * stays an unparsed Gson JsonObject and stateToken or deficitAmount may be null.
 */
package com.eldevan.payments.api.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class OpenSessionResponse constructor(
        @SerializedName(value = "sessionId") val sessionId: String,
        @SerializedName(value = "providerProperties") val providerProperties: ProviderProperties
){
    data class ProviderProperties constructor(
        @SerializedName(value = "action") val action: JsonObject,
        @SerializedName(value = "stateToken") val stateToken: String?,
        @SerializedName(value = "deficitAmount") val deficitAmount: String?)
}
