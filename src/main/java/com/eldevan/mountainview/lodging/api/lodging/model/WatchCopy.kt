/*
 * Gson model that pairs two WatchCopyDetail texts, read from the watching and notWatching keys.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName

data class WatchCopy(
    @SerializedName("watching")
    val watching: WatchCopyDetail,
    @SerializedName("notWatching")
    val notWatching: WatchCopyDetail
)
