/*
 * Session requests: Open carries no fields, while Close carries a single "token" field.
 */
package com.eldevan.mountainview.lodging.api.cancel.models

import com.google.gson.annotations.SerializedName

sealed class AppCancellationSessionRequest {

    object Open : AppCancellationSessionRequest()
    data class Close(@SerializedName("token") val token: String) : AppCancellationSessionRequest()
}
