/*
 * Holds a home manager's image URL, title and subtitle from JSON; all three are nullable, so any
 * may be missing.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName

data class HomeManagerDTO(
        @SerializedName("imageUrl")
        val imageUrl: String?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("subtitle")
        val subtitle: String?
)
