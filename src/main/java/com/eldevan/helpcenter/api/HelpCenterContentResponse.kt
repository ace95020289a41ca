/*
 * Response envelope for the content endpoint; the provider keeps only its content field.
 */
package com.eldevan.helpcenter.api

import com.google.gson.annotations.SerializedName

data class HelpCenterContentResponse(
        @SerializedName("content")
        val content: HelpCenterContent
)
