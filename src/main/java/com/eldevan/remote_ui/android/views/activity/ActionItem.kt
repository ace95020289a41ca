/*
 * Gson model that pairs an action key with a raw JSON event, which stays null when the event is
 * absent.
 */
package com.eldevan.remote_ui.android.views.activity

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

internal data class ActionItem(

        @SerializedName("key")
        val key: String,

        @SerializedName("event")
        val event: JsonElement? = null
)
