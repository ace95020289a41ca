/*
 * A sealed request hierarchy with a single variant, which holds one required entry point string
 * that Gson writes under the key "trackingEntryPoint".
 */
package com.eldevan.remote_ui.models.request

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
internal sealed class FriendsFlowRequest {
    @SerializedClassName
    data class ViewFriendsFlowRequest(
        @SerializedName("trackingEntryPoint")
        val trackingEntryPoint: String,
    ) : FriendsFlowRequest()
}
