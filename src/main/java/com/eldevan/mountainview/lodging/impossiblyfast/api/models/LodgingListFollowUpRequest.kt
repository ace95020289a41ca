/*
 * Gson request body that carries one token under the JSON key "token".
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName

data class LodgingListFollowUpRequest(

    @field:SerializedName("token")
    val token: String
)
