/*
 * Sealed request type with one case, the object DateSelection, which its Gson adapter reads back
 * as the same instance.
 */
package com.eldevan.ground.api

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class SearchParamsFlowRequest {

    @SerializedClassName
    object DateSelection: SearchParamsFlowRequest()
}
