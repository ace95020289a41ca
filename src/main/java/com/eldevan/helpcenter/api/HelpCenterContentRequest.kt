/*
 * Request body for the content endpoint, mapping each string key to a usage counter under
 * "userActionHistory".
 */
package com.eldevan.helpcenter.api

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import java.time.Instant

data class HelpCenterContentRequest(
        @SerializedName("userActionHistory")
        val userActionHistory: Map<String, UsageCounter>
) {
    /**
     * Per-key counter pairing an integer total with the Instant serialized under "last".
     */
    @SerializedClassName
    data class UsageCounter(
            @SerializedName("total")
            val total: Int,
            @SerializedName("last")
            val last: Instant
    )
}
