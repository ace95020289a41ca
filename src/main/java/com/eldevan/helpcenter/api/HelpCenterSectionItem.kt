/*
 * Gson model for one help center row: a title, a trailing icon and an optional action string.
 */
package com.eldevan.helpcenter.api

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level0.Icon

data class HelpCenterSectionItem(
        @SerializedName("title")
        val title: String,
        @SerializedName("trailingIcon")
        val trailingIcon: Icon,
        @SerializedName("action")
        val action: String?
)
