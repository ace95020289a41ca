/*
 * Holds a cancellation policy's title and text, both nullable, so either may be absent.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName

data class CancellationPolicy(
        @SerializedName("title")
        val title: String?,

        @SerializedName("text")
        val text: String?
)
