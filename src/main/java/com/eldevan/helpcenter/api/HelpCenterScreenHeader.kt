/*
 * Gson model for the top of the help center screen: an illustration, an optional title and
 * subtitle, and a background color kept as a raw string.
 */
package com.eldevan.helpcenter.api

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level1.Illustration

data class HelpCenterScreenHeader(
        @SerializedName("illustration")
        val illustration: Illustration,
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("backgroundColor")
        val backgroundColor: String
)
