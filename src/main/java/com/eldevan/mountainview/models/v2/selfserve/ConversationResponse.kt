/*
 * Holds only the success flag that Gson reads from the JSON body.
 */
package com.eldevan.mountainview.models.v2.selfserve

import com.google.gson.annotations.SerializedName

data class ConversationResponse (
        @SerializedName("success")
        val success: Boolean
)
