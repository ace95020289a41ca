/*
 * Holds a parsed cancellation policy: a free flag, description text and an optional tag.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

data class CancellationPolicy(
    @SerializedName("free")
    val free: Boolean,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("tag")
    val tag: String?
)
