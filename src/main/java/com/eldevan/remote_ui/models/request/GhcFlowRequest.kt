/*
 * A sealed request hierarchy with a single variant, which holds one required source string that
 * Gson writes under the key "source".
 */
package com.eldevan.remote_ui.models.request

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
internal sealed class GhcFlowRequest {
    @SerializedClassName
    data class StartGhcFlow(
        @SerializedName("source")
        val source: String,
    ) : GhcFlowRequest()
}
