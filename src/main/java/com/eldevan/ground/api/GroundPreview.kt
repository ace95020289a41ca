/*
 * Gson-mapped wrapper holding an optional availability preview and an optional kind string.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

data class GroundPreview(
        @SerializedName("preview") val preview: GroundAvailResponse?,
        @SerializedName("kind") val kind: String?
)
