/*
 * Gson model for one titled group of help center items, in list order.
 */
package com.eldevan.helpcenter.api

import com.google.gson.annotations.SerializedName

data class HelpCenterSection(
        @SerializedName("title")
        val title: String,
        @SerializedName("items")
        val items: List<HelpCenterSectionItem>
)
