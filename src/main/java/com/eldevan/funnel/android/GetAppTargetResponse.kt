/*
 * Result of an app target lookup: either the NotFound singleton, or Found with the target and its
 * links. In JSON, a GetAppTargetResponse string field names the subclass.
 */
package com.eldevan.funnel.android

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class GetAppTargetResponse {

    @SerializedClassName
    object NotFound : GetAppTargetResponse()

    @SerializedClassName
    data class Found(

        @SerializedName("appTarget")
        val appTarget: AppTarget,

        @SerializedName("links")
        val links: AppTargetLinks,
    ) : GetAppTargetResponse()
}
