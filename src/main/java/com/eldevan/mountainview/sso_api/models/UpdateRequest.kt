/*
 * Defines update requests as a sealed hierarchy whose single variant is the stateless object
 * UpdateLoadRequest.
 */
package com.eldevan.mountainview.sso_api.models

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class UpdateRequest {

    @SerializedClassName
    object UpdateLoadRequest : UpdateRequest()

}
