/*
 * Request model holding only a session token, sent under the JSON key sessionToken.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName

data class SearchRefinementRequest(
        @SerializedName("sessionToken")
        val sessionToken: String
)
