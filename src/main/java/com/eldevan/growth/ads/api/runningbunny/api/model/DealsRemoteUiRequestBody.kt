/*
 * Gson request body whose single source field defaults to TabDealsButton when omitted.
 */
package com.eldevan.growth.ads.api.runningbunny.api.model

import com.google.gson.annotations.SerializedName

data class DealsRemoteUiRequestBody(
    @SerializedName("source")
    val source: String = "TabDealsButton",
)
