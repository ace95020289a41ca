/*
 * Carries a list's header and subheader text, either of which may be absent.
 */
package com.eldevan.mountainview.homes.search.list.api.model.response

import com.google.gson.annotations.SerializedName

data class HomesListHeader(
    @SerializedName("header")
    val header: String?,
    @SerializedName("subHeader")
    val subHeader: String?
)
