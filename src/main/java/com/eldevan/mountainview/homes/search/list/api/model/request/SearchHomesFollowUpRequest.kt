/*
 * Gson body asking for the next page of an earlier search, carrying both required tokens.
 */
package com.eldevan.mountainview.homes.search.list.api.model.request

import com.google.gson.annotations.SerializedName

data class SearchHomesFollowUpRequest(
		@SerializedName("nextPageToken") val nextPageToken: String,
		@SerializedName("sessionToken") val sessionToken: String
)
