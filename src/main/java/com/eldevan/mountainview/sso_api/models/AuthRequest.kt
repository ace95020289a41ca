/*
 * Defines the auth request variants as a sealed hierarchy; its single subtype, LoadRequest,
 * carries a source string under the Gson key "source".
 */
package com.eldevan.mountainview.sso_api.models

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class AuthRequest {

    @SerializedClassName
    data class LoadRequest(
        @SerializedName("source") val source: String
    ) : AuthRequest()
}
