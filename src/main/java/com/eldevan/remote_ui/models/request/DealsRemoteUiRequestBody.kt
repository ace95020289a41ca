/*
 * Request body with one source string, sent by Gson under "source".
 */
package com.eldevan.remote_ui.models.request

import com.google.gson.annotations.SerializedName

internal data class DealsRemoteUiRequestBody(
    @SerializedName("source")
    val source: String
)
