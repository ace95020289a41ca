/*
 * Request body with a required token and an optional Experimental-wrapped refinement, serialized
 * under the keys token and refinement.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Experimental

data class LodgingListUpdatePageRequest(
    @SerializedName("token") val token : String,
    @SerializedName("refinement") val refinement: Experimental<Refinement>?,
)
